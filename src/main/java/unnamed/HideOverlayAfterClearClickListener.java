/*
 * Click listener that opens the gallery through UserChangeInfoActivity and then hides the
 * activity's gender layout, which the ShowOverlay listeners make visible.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserChangeInfoActivity;

public final class HideOverlayAfterClearClickListener implements View.OnClickListener{
	final UserChangeInfoActivity activity;

	public HideOverlayAfterClearClickListener(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
        UserChangeInfoActivity.openGallery(activity);
        UserChangeInfoActivity.getGenderLayout(activity).setVisibility(View.GONE);
    }
}
