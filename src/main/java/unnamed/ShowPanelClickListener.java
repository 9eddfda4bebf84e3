package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelResevationWriteActivity;

// 证件信息详情
public final class ShowPanelClickListener implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	private final int index;
	
	/**
	 * index is the guest's position in persons, fixed when the row is built.
	 */
	public ShowPanelClickListener(HotelResevationWriteActivity activity, int index){
		this.activity = activity;
		this.index = index;
	}
	
	@Override
	public final void onClick(View v) {
	    int i_index = index;
		// Stored on the activity so a later remove acts on this guest.
		activity.index = i_index;
		HotelResevationWriteActivity.getDateLayout(activity).setVisibility(View.VISIBLE);
	}

}
