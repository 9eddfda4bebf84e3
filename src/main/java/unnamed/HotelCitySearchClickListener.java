/*
 * One button both searches and clears. Its label, 搜索 or 清除, acts as the state that picks the
 * branch, and each branch switches the label to the other.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelSelectCityActivity;

// 城市搜索
public final class HotelCitySearchClickListener implements View.OnClickListener {
	final HotelSelectCityActivity activity;
	
	public HotelCitySearchClickListener(HotelSelectCityActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) {
		String keywords = activity.searchkey.getText().toString();
		// The label is compared as text, so changing the button's wording would break the toggle.
		if("搜索".equals(activity.searchbtn.getText().toString())){
			// An empty box only shows a message; the label stays 搜索.
			if(keywords.length() == 0){
				activity.showMessage("请输入搜索关键字");
			}else{
				activity.adapter.search(keywords);
				activity.searchbtn.setText("清除");
			}
		}else{
			activity.adapter.search2();
			activity.searchbtn.setText("搜索");
			// The box is emptied so the next search starts from nothing.
			activity.searchkey.setText("");
		}
		
	}

}
