/*
 * Click listener that sets the activity's loaded flag to false and swaps the two button
 * backgrounds, giving the submit button the _n drawable and the cancel button the _o drawable.
 * UserInfoLoadCallBack applies the same state for gender 2.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.user.UserChangeInfoActivity;

public final class SelectFemaleClickListener implements View.OnClickListener{
	final UserChangeInfoActivity activity;

	public SelectFemaleClickListener(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
    	UserChangeInfoActivity.setLoaded(activity, false);
        UserChangeInfoActivity.getSubmitButton(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        UserChangeInfoActivity.getCancelButton(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
    }
}
