/*
 * Sends the chosen order time back on click: the text of timeView is shown as a message, broadcast
 * with action "select.order.time" and type "1", and the TimeActivity screen is finished.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.landarex.app.restaurant.TimeActivity;

public final class TimeOrderType1ListenerA implements View.OnClickListener
{
	final TimeActivity	activity;
	private final TextView	timeView;

	public TimeOrderType1ListenerA(TimeActivity timeActivity, TextView timeTextView)
	{
		this.activity = timeActivity;
		this.timeView = timeTextView;
	}

	@Override
	public final void onClick(View paramView)
	{
		// The text is read at click time; an empty view makes the click do nothing and leaves the
		// screen open.
		if (this.timeView.getText().toString().length() > 0)
		{
			this.activity.showMessage(this.timeView.getText().toString());
			Intent localIntent = new Intent().setAction("select.order.time");
			localIntent.putExtra("time", this.timeView.getText().toString());
			localIntent.putExtra("type", "1");
			this.activity.getApplicationContext().sendBroadcast(localIntent);
			this.activity.mActivity.finish();
		}
	}
}
