/*
 * Reacts to the withdraw-type radio group. It stores the checked id for WithdrawSubmitListener,
 * then shows the layouts for the chosen method and hides the others. Choosing the bank shows the
 * card list and the add-card row; choosing Alipay shows only the Alipay form.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.landarex.app.user.UserWithdarActivity;

/**
 * 提现方式选择器
 */
public final class WithdrawTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final UserWithdarActivity activity;

    public WithdrawTypeChangeListener(UserWithdarActivity userWithdarActivity) {
        this.activity = userWithdarActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Stored before any layout change, so the submit button follows the most recent choice
        // even for an id that matches neither radio button.
        UserWithdarActivity.setCheckedId(activity, checkedId);
        StringBuilder stringBuilder = new StringBuilder(
                "arg1---------");
        String message = stringBuilder.append(checkedId).toString();
        if (checkedId == UserWithdarActivity.getBankRadio(activity).getId()) {
            UserWithdarActivity.getAlipayLayout(activity)
                    .setVisibility(View.GONE);
            UserWithdarActivity.getBankListLayout(activity).setVisibility(
                    View.VISIBLE);
            UserWithdarActivity.getAddCardLayout(activity).setVisibility(
                    View.VISIBLE);
        }
        // Any other id only updates the stored value and leaves every layout as it was.
        if (checkedId == UserWithdarActivity.getAlipayRadio(activity).getId()) {
            UserWithdarActivity.getAlipayLayout(activity).setVisibility(
                    View.VISIBLE);
            UserWithdarActivity.getBankListLayout(activity).setVisibility(
                    View.GONE);
            UserWithdarActivity.getAddCardLayout(activity).setVisibility(
                    View.GONE);
        }

    }
}
