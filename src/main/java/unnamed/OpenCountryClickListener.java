/*
 * Click listener that opens CountryActivity from the change-info screen with an explicit intent
 * carrying no extras. It uses startActivity, so no result comes back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.CountryActivity;
import com.landarex.app.user.UserChangeInfoActivity;

public final class OpenCountryClickListener implements View.OnClickListener{
	final UserChangeInfoActivity activity;

	public OpenCountryClickListener(UserChangeInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, CountryActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
