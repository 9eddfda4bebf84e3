/*
 * Lets the user reach the withdrawal screen, UserWithdarActivity, only when the account balance is
 * at least 100; a lower balance gets a message instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserKActivity;
import com.landarex.app.user.UserWithdarActivity;
import com.mslibs.utils.MsStringUtils;

/**
 *
 * 跳到提现页面
 * 
 * 
 */
public final class UserKWithdrawClickListener implements View.OnClickListener {
    final UserKActivity activity;

    public UserKWithdrawClickListener(UserKActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
		// Commas are removed before the text is parsed as a number, so a balance shown as
		// "1,250.00" counts as 1250 and passes, while 99.5 shows the message.
		if(MsStringUtils.str2double((UserKActivity.getAccountInfo(activity).balance).replaceAll(",", ""))<100) {
			activity.showMessage("K币大于100才能提现");
		}
    	else
    	{
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, UserWithdarActivity.class);
			// The unparsed balance string, commas included, goes out as the money extra.
			intent.putExtra("money", UserKActivity.getAccountInfo(activity).balance);
			activity.mActivity.startActivity(intent);
    	}
    }

}
