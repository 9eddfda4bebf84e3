package unnamed;

import com.landarex.app.hotels.HotelSelectCityActivity;
import com.landarex.app.widget.SideBar;

// 导航事件
public final class SideBarLetterListener implements SideBar.OnTouchingLetterChangedListener {
	final HotelSelectCityActivity activity;
	
	public SideBarLetterListener(HotelSelectCityActivity activity){ this.activity = activity; }
	
	@Override
	public final void onTouchingLetterChanged(String s) {
		int position = activity.adapter.getl(s);
		// -1 means no city starts with that letter, so the list position is left as is.
		if(position != -1){
			activity.cityList.getRefreshableView().setSelection(position);
		}
		
	}

}
