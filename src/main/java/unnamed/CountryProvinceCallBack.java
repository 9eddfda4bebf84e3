/*
 * Handles the response listing cities for CountryProvinceActivity. A successful body is parsed as
 * a JSON array of CityType, stored in cityList and passed to setCertification. A failure shows the
 * server message only if it has text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.user.CountryProvinceActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CountryProvinceCallBack extends CallBack
{

    @Override
    public final void onSuccess(String response)
    {
        Gson gson = new Gson();
        Type typer = (new CityListType(this)).getType();
        try
        {
            // Malformed JSON skips both the assignment and setCertification, leaving the previous
            // cityList; the loading layout is hidden in either case.
            activity.cityList = (ArrayList)gson.fromJson(response, typer);
            activity.setCertification(activity.cityList);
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

    final CountryProvinceActivity activity;

    public CountryProvinceCallBack(CountryProvinceActivity countryprovinceactivity)
    {
        super();
        activity = countryprovinceactivity;
    }
}
