/*
 * Click listener that makes the change-info activity's gender layout visible; the hide listeners
 * in this package set it back to GONE.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserChangeInfoActivity;

public final class ShowOverlayAltClickListener implements View.OnClickListener{
	final UserChangeInfoActivity activity;

	public ShowOverlayAltClickListener(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
        UserChangeInfoActivity.getGenderLayout(activity).setVisibility(View.VISIBLE);
    }
}
