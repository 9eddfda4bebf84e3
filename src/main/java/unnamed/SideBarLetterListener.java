/*
 * Jumps the hotel city list to the section for the letter touched on the side bar; a position of
 * -1 from getl leaves the list where it is.
 */
package unnamed;

import com.landarex.app.hotels.HotelSelectCityActivity;
import com.landarex.app.widget.SideBar;

// 导航事件
public final class SideBarLetterListener implements SideBar.OnTouchingLetterChangedListener {
	final HotelSelectCityActivity activity;
	
	public SideBarLetterListener(HotelSelectCityActivity activity){ this.activity = activity; }
	
	@Override
	public final void onTouchingLetterChanged(String s) {
		int position = HotelSelectCityActivity.getCityList(activity).getl(s);
		if(position != -1){
			HotelSelectCityActivity.getCityListView(activity).getRefreshableView().setSelection(position);
		}
		
	}

}
