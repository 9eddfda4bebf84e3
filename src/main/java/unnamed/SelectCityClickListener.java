/*
 * Opens the SelectCity screen from the shake screen, putting an int extra wherefrom of 1 into the
 * intent. mActivity serves as the context both for building and for starting it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.shake.ShakeActivity;
import com.landarex.app.user.SelectCity;

public final class SelectCityClickListener implements View.OnClickListener {
	final ShakeActivity activity;

	public SelectCityClickListener(ShakeActivity activity) {
		this.activity = activity;
	}

	 
	@Override
	public final  void onClick(View arg0) {
		Intent i1 = new Intent();
		i1.putExtra("wherefrom", 1);
		i1.setClass(activity.mActivity, SelectCity.class);
		activity.mActivity.startActivity(i1);
	}
}
