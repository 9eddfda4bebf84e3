/*
 * Handles the response listing areas for CountryProvinceCityActivity. A successful body is parsed
 * as a JSON array of AreaType, stored in areaList and passed to setCertification. A failure shows
 * the server message only when it is non-empty.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.user.CountryProvinceCityActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CountryProvinceCityCallBack extends CallBack
{

    @Override
    public final void onSuccess(String response)
    {
        Gson gson = new Gson();
        Type typer = (new AreaListType(this)).getType();
        try
        {
            // Gson returns null for an empty body, and that null is what areaList and
            // setCertification receive. Malformed JSON skips both and keeps the old list.
            activity.areaList = (ArrayList)gson.fromJson(response, typer);
            activity.setCertification(activity.areaList);
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message)
    {
        super.onFailure(message);
        if(message != null && message.length() > 0)
            activity.showMessage(message);
    }

    final CountryProvinceCityActivity activity;

    public CountryProvinceCityCallBack(CountryProvinceCityActivity countryprovincecityactivity)
    {
        super();
        activity = countryprovincecityactivity;
    }
}
