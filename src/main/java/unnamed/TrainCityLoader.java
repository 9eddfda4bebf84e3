/*
 * Loads the train city list from the Traincity.txt asset, parses it with Gson into Viewcity
 * objects and sorts them with ViewComparator. Depending on action, it sets the screen title and
 * installs a TrainCityList for choosing a departure or an arrival city, then hides the loading
 * layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.train.TrainCityList;
import com.landarex.app.train.TrainSelectCityActivity;
import com.landarex.app.type.Viewcity;
import com.landarex.app.utils.ViewComparator;
import com.landarex.app.widget.FLActivity;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public final class TrainCityLoader implements Runnable {
	final TrainSelectCityActivity activity;
	/**
	 * Holds the asset text decoded in the most recent run.
	 */
	private String json;
    /**
     * Expected to be "go" or "to"; any other value still parses and sorts the list but sets no
     * title and builds no TrainCityList.
     */
    private final String action;

	public TrainCityLoader(TrainSelectCityActivity trainselectcity, String action2)
    {
        super();
        activity = trainselectcity;
        action = action2;
    }

    public final void run()
    {
        try{
            InputStream stream = activity.getAssets().open("Traincity.txt");
            // A buffer sized by available() receives a single read call, and its bytes are decoded
            // as UTF-8 into json.
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            json = new String(bytes, "UTF-8");
            
            Gson gson = new Gson();
        	Type type = new CityListTypeToken5(this).getType();
        	try {
    			ArrayList<Viewcity> list = gson.fromJson(json, type);
    			// Sorting happens before the action check, so both branches receive the same
    			// ordering.
    			Collections.sort(list, new ViewComparator());
        		if(("go").equals(action)){
        			// The "go" branch passes 1 to TrainCityList; the "to" branch below differs
        			// only in its title text and in passing 2.
        			TrainSelectCityActivity.getTitleText(activity).setText("选择出发城市");
        			TrainSelectCityActivity.setCityList(activity, new TrainCityList(TrainSelectCityActivity.getCityListView(activity), activity.mActivity, "", TrainSelectCityActivity.getSideBar(activity), 1, list));
        		}
        		else if(("to").equals(action)){
        			TrainSelectCityActivity.getTitleText(activity).setText("选择到达城市");
        			TrainSelectCityActivity.setCityList(activity, new TrainCityList(TrainSelectCityActivity.getCityListView(activity), activity.mActivity, "", TrainSelectCityActivity.getSideBar(activity), 2, list));
        		}
        		((FLActivity) activity.mActivity).dismissLoadingLayout();
    		} catch (JsonSyntaxException e) {
    			// A parse failure is logged and skips dismissLoadingLayout; any other exception,
    			// including a missing asset, is caught by the outer block and dropped without
    			// logging.
    			e.printStackTrace();
    		} 
        }catch(Exception exception) { }    		
    }
}
