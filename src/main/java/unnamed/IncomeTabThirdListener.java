/*
 * Selects the third tab, clears the other two, and refreshes the income list with index 2. Across
 * the three tab listeners, each tab stays paired with its index.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserIncomeActivity;

public final class IncomeTabThirdListener implements View.OnClickListener {
	final UserIncomeActivity activity;
    public IncomeTabThirdListener(UserIncomeActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	UserIncomeActivity.getAllTab(activity).setSelected(false);
    	UserIncomeActivity.getSecondTab(activity).setSelected(false);
    	UserIncomeActivity.getThirdTab(activity).setSelected(true);
    	UserIncomeActivity.getIncomeList(activity).refresh(2);
    }

}
