/*
 * Handles the reply to an address save. On success it shows a message, finishes the screen and
 * broadcasts to.addList.change with getChangeFlag's value under the key BJ. On failure it shows
 * the server's text when that text is non-empty.
 */
package unnamed;

import android.content.Intent;

import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.mslibs.api.CallBack;

public final class TakeoutAddAdrCallBack extends CallBack {
	
	public TakeoutAddAdrCallBack(final TakeoutAddAdrActivity activity) {
		this.activity = activity;
	}
	
	final TakeoutAddAdrActivity activity;

	@Override
	public final void onSuccess(String values)
	{
		
		activity.showMessage("收货地址修改成功！");
	    activity.mActivity.finish();
	    Intent intent = new Intent().setAction("to.addList.change");
	    intent.putExtra("BJ", TakeoutAddAdrActivity.getChangeFlag(activity));
	    activity.getApplicationContext().sendBroadcast(intent); 
	}

	@Override
	public final void onFailure(String values)
	{
		super.onFailure(values);
		if (values != null && values.length() > 0)
			activity.showMessage(values);
	}

}
