/*
 * Handles the share tap. Logged-out users see the hongbao layout instead, while logged-in users
 * get a loading layout and a common_share request whose reply goes to rulesCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.shake.ShakeOfKbActivity;
import com.landarex.app.widget.FLActivity;

/**
 * 点击分享的监听
 */
public final class ShareClickListener implements View.OnClickListener {
	final ShakeOfKbActivity kbActivity;
	public ShareClickListener(ShakeOfKbActivity activity) {
		this.kbActivity = activity;
	}
 

	@Override
	public final  void onClick(View v) {
		if(!kbActivity.mApp.isLogged()){
			ShakeOfKbActivity.getHongbaoLayout(kbActivity).setVisibility(View.VISIBLE);
		}
		else{
			((FLActivity)kbActivity.mActivity).showLoadingLayout("努力加载……");
			new  Api( kbActivity.rulesCallBack).common_share();
		}
		
	}

}
