/*
 * Handles the system time response. It parses the body with Gson into UserResponse and copies
 * sysTime onto the info activity; on failure it shows any non-empty message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.takeout.TakeoutInfoActivity;
import com.landarex.app.type.UserResponse;
import com.mslibs.api.CallBack;

public final class SysTimeCallback extends CallBack {
	/**
	 * 获取系统时间的回调函数
	 */
	public SysTimeCallback(TakeoutInfoActivity activity) {
		this.activity = activity;
		}	
	final TakeoutInfoActivity activity;
	@Override 
	public void  onSuccess(String str)
	{
		Gson g = new Gson();
	
		try {
			UserResponse response = g.fromJson(str, UserResponse.class);
			activity.sysTime = response.sysTime;
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}	
	}
	@Override 
	public void  onFailure(String str)
	{
		super.onFailure(str);
		// A null or empty failure message shows nothing to the user.
		if(str!=null&&str.length()>0)
		{
			activity.showMessage(str);
		}
	}
}
