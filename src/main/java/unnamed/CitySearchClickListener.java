/*
 * Search button handler for the train city picker, whose own label holds the mode: while it reads
 * "搜索", a click searches the city list for the typed keyword and relabels the button "清除";
 * otherwise a click calls search2, restores the "搜索" label and empties the input.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainSelectCityActivity;

public final class CitySearchClickListener implements View.OnClickListener {
	final TrainSelectCityActivity activity;

    public CitySearchClickListener(TrainSelectCityActivity selectcity) {
        activity = selectcity;
    }

    public final void onClick(View view) {
        String s = TrainSelectCityActivity.getSearchInput(activity).getText().toString();
        if("搜索".equals(TrainSelectCityActivity.getSearchButton(activity).getText().toString())) {
            // An empty keyword only shows a prompt and keeps the search label, so the mode does
            // not change.
            if(s.length() == 0) {
                activity.showMessage("请输入搜索关键字");
            } else {
                TrainSelectCityActivity.getCityList(activity).search(s);
                TrainSelectCityActivity.getSearchButton(activity).setText("清除");
            }
        } else {
            TrainSelectCityActivity.getCityList(activity).search2();
            TrainSelectCityActivity.getSearchButton(activity).setText("搜索");
            TrainSelectCityActivity.getSearchInput(activity).setText("");
        }
    }
}
