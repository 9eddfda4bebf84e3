/*
 * Parses the country list response into a typed list, stores it in CountryActivity.countries,
 * hands it to setCertification, then hides the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.user.CountryActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;

public final class CountryListCallBack extends CallBack{
	final CountryActivity activity;

    public CountryListCallBack(CountryActivity regprovince_Activity) {
        super();
        activity = regprovince_Activity;
    }

    public final void onSuccess(String response) {
    	Gson gson = new Gson();
    	Type type = new ProvinceListType(this).getType();
    	try {
			activity.countries = gson.fromJson(response, type);
			activity.setCertification(activity.countries);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
    	((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    public final void onFailure(String response) {
        super.onFailure(response);
        // A failure shows a non-empty message; unlike onSuccess, this method makes no
        // dismissLoadingLayout call.
        if(null != response && response.length() > 0)
            activity.showMessage(response);
    }
}
