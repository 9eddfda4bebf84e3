/*
 * Sets the getDateLayout panel to GONE, the same action as HideDialogClickListener, closing the
 * certificate details that ShowPanelClickListener opened.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelResevationWriteActivity;

// 隐藏证件信息面板
public final class HidePanelClickListener implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	
	public HidePanelClickListener(HotelResevationWriteActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) {
		HotelResevationWriteActivity.getDateLayout(activity).setVisibility(View.GONE);
	}

}
