/*
 * Returns a picked order time: on click the text of timeView is shown, sent in a
 * "select.order.time" broadcast with type "0", and the hosting screen is closed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.landarex.app.restaurant.TimeActivity;

public final class TimeOrderType0ListenerB implements View.OnClickListener
{
	final TimeActivity	activity;
	private final TextView	timeView;

	public TimeOrderType0ListenerB(TimeActivity timeActivity, TextView timeTextView)
	{
		this.activity = timeActivity;
		this.timeView = timeTextView;
	}

	@Override
	public final void onClick(View paramView)
	{
		// Only non-empty text is sent; a blank view ignores the click, so no broadcast goes out
		// and the screen stays.
		if (this.timeView.getText().toString().length() > 0)
		{
			this.activity.showMessage(this.timeView.getText().toString());
			Intent localIntent = new Intent().setAction("select.order.time");
			localIntent.putExtra("time", this.timeView.getText().toString());
			localIntent.putExtra("type", "0");
			this.activity.getApplicationContext().sendBroadcast(localIntent);
			this.activity.mActivity.finish();
		}
	}
}
