/*
 * Click listener that sets the activity's loaded flag to true and swaps the two button
 * backgrounds, giving the submit button the _o drawable and the cancel button the _n drawable.
 * UserInfoLoadCallBack applies the same state for gender 1.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.user.UserChangeInfoActivity;

public final class SelectMaleClickListener implements View.OnClickListener{
	final UserChangeInfoActivity activity;

	public SelectMaleClickListener(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
    	UserChangeInfoActivity.setLoaded(activity, true);
        UserChangeInfoActivity.getSubmitButton(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
        UserChangeInfoActivity.getCancelButton(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
    }
}
