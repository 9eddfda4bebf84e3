/*
 * Click listener with an empty onClick, so clicks on any view it is set on have no effect.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserChangeInfoActivity;

public final class NoOpClickListener4 implements View.OnClickListener{
	final UserChangeInfoActivity activity;

	public NoOpClickListener4(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
    }
}
