/*
 * Hides the guest certificate panel returned by getDateLayout; ShowPanelClickListener makes the
 * same panel visible, and RemovePersonClickListener also hides it.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelResevationWriteActivity;

// 隐藏证件信息面板
public final class HideDialogClickListener implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	
	public HideDialogClickListener(HotelResevationWriteActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) {
		HotelResevationWriteActivity.getDateLayout(activity).setVisibility(View.GONE);
	}

}
