/*
 * Picks the next screen from the activity's type string: "cc" and "safety" open MainActivity, "aa"
 * opens UserForgetPwsActivity2, and any other value starts nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.MainActivity;
import com.landarex.app.user.UserForgetPwsActivity2;
import com.landarex.app.user.UserForgetTelActivity;

public final class ForgetTelNextListener implements View.OnClickListener {
	final UserForgetTelActivity activity;
    public ForgetTelNextListener(UserForgetTelActivity activity) {
    	this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        // the next screen depends on the flow this activity was opened from
        if (activity.type.equals("cc")) {
    		intent.setClass(activity.mActivity, MainActivity.class);
    		activity.mActivity.startActivity(intent);
        	
        }else if(activity.type.equals("aa")) {
    		intent.setClass(activity.mActivity, UserForgetPwsActivity2.class);
    		activity.mActivity.startActivity(intent);
        }else if(activity.type.equals("safety")) {
    		intent.setClass(activity.mActivity, MainActivity.class);
    		activity.mActivity.startActivity(intent);
        }
    }

}
