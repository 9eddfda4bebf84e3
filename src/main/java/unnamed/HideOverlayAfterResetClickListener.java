/*
 * Click listener that opens the camera through UserChangeInfoActivity and then hides the
 * activity's gender layout, which the ShowOverlay listeners make visible.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserChangeInfoActivity;

public final class HideOverlayAfterResetClickListener implements View.OnClickListener{
	final UserChangeInfoActivity activity;

	public HideOverlayAfterResetClickListener(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
        UserChangeInfoActivity.openCamera(activity);
        UserChangeInfoActivity.getGenderLayout(activity).setVisibility(View.GONE);
    }
}
