/*
 * Click listener that holds a UserAboutActivity reference but does nothing when clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserAboutActivity;

public final class NoOpClickListener3 implements View.OnClickListener {
	final UserAboutActivity activity;
	public NoOpClickListener3(UserAboutActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		// Intentionally does nothing
	}
}
