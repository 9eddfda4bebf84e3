/*
 * Click listener that only hides the change-info gender layout, undoing the ShowOverlay listeners
 * without opening the camera or gallery.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserChangeInfoActivity;

public final class HideOverlayClickListener2 implements View.OnClickListener{
	final UserChangeInfoActivity activity;

	public HideOverlayClickListener2(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
        UserChangeInfoActivity.getGenderLayout(activity).setVisibility(View.GONE);
    }
}
