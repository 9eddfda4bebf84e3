package unnamed;

import android.view.View;

import com.landarex.app.user.UserChangeInfoActivity;

/**
 * Marks gender as male (flag true) and swaps the two button backgrounds.
 */
public final class SelectMaleClickListener implements View.OnClickListener{
	final UserChangeInfoActivity activity;

	public SelectMaleClickListener(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
    	UserChangeInfoActivity.setLoaded(activity, true);
        // These backgrounds match those set when loaded gender is "1".
        UserChangeInfoActivity.getSubmitButton(activity).setBackgroundResource(0x7f0202b7);
        UserChangeInfoActivity.getCancelButton(activity).setBackgroundResource(0x7f0202b6);
    }
}
