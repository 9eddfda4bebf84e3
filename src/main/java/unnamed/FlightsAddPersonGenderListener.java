/*
 * Switches the gender text between 男 and 女 on each tap.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsAddPersonActivity;

/**
 * 性别在“男”“女”之间切换
 */
public final class FlightsAddPersonGenderListener implements View.OnClickListener {
	final FlightsAddPersonActivity activity;

	public FlightsAddPersonGenderListener(FlightsAddPersonActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String gender = FlightsAddPersonActivity.getGenderView(activity).getText().toString();
		// Any value other than 男, including empty, becomes 男.
		FlightsAddPersonActivity.getGenderView(activity).setText("男".equals(gender) ? "女" : "男");
	}
}
