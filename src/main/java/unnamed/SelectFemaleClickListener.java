package unnamed;

import android.view.View;

import com.landarex.app.user.UserChangeInfoActivity;

/**
 * Marks gender as female (flag false) and swaps the two button backgrounds.
 */
public final class SelectFemaleClickListener implements View.OnClickListener{
	final UserChangeInfoActivity activity;

	public SelectFemaleClickListener(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
    	UserChangeInfoActivity.setLoaded(activity, false);
        // These backgrounds match those set when loaded gender is "2".
        UserChangeInfoActivity.getSubmitButton(activity).setBackgroundResource(0x7f0202b6);
        UserChangeInfoActivity.getCancelButton(activity).setBackgroundResource(0x7f0202b7);
    }
}
