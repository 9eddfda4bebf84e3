/*
 * Handler whose message code 1 is the code HomeMessageThread sends. It reloads the home data, then
 * shows the name saved under cityname, or empty text if none is saved. Other codes do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.landarex.app.tab.TabHome2Activity;

/**
 * 刷新首页并显示已保存的城市名
 */
public final class HomeCityNameHandler extends Handler {
	final TabHome2Activity homeActivity;

	public HomeCityNameHandler(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 1:
			TabHome2Activity.refreshHomeData(homeActivity);
			TextView textview = homeActivity.cityText;
			String s = TabHome2Activity.getPrefs(homeActivity).getString("cityname", "");
			textview.setText(s);
			break;
		}
	}
}
