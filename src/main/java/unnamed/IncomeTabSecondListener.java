/*
 * Selects the second tab, clears the other two, and refreshes the income list with index 1. Across
 * the three tab listeners, each tab stays paired with its index.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserIncomeActivity;

public final class IncomeTabSecondListener implements View.OnClickListener {
	final UserIncomeActivity activity;
    public IncomeTabSecondListener(UserIncomeActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
    	UserIncomeActivity.getAllTab(activity).setSelected(false);
    	UserIncomeActivity.getSecondTab(activity).setSelected(true);
    	UserIncomeActivity.getThirdTab(activity).setSelected(false);
    	UserIncomeActivity.getIncomeList(activity).refresh(1);
    }

}
