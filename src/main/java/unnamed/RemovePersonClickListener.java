/*
 * Deletes the guest at activity.index, the position stored by ShowPanelClickListener, then closes
 * the panel, rebuilds the certificate rows and recomputes the total.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelResevationWriteActivity;
import com.mslibs.utils.MsStringUtils;

// 删除证件信息
public final class RemovePersonClickListener implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	
	public RemovePersonClickListener(HotelResevationWriteActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) {
	    HotelResevationWriteActivity.getDateLayout(activity).setVisibility(View.GONE);
	    
		activity.persons.remove(activity.index);
		activity.setCertification(activity.persons);
		// An empty list still counts as one, so removing the last guest shows one unit price:
		// 150.0 gives "150.0".
		int count = activity.persons.size()==0?1:activity.persons.size();
		Double m = MsStringUtils.str2double(HotelResevationWriteActivity.getMoney(activity));
		HotelResevationWriteActivity.getTotalView(activity).setText(count*m+"");
	}

}
