/*
 * Click listener that makes the change-info gender layout visible; the HideOverlay listeners set
 * it back to GONE.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserChangeInfoActivity;

public final class ShowOverlayClickListener implements View.OnClickListener{
	final UserChangeInfoActivity activity;

	public ShowOverlayClickListener(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
        UserChangeInfoActivity.getGenderLayout(activity).setVisibility(View.VISIBLE);
    }
}
