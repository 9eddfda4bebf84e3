/*
 * Selects the all tab, clears the second and third, and refreshes the income list with index 0.
 * Across the three tab listeners, each tab stays paired with its index.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserIncomeActivity;

public final class IncomeTabAllListener implements View.OnClickListener {
	final UserIncomeActivity activity;
    public IncomeTabAllListener(UserIncomeActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	UserIncomeActivity.getAllTab(activity).setSelected(true);
    	UserIncomeActivity.getSecondTab(activity).setSelected(false);
    	UserIncomeActivity.getThirdTab(activity).setSelected(false);
    	UserIncomeActivity.getIncomeList(activity).refresh(0);
    }

}
