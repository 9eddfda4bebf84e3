/*
 * Handles the city list response. On success it parses the JSON into ArrayList<AreaType> through
 * CityListTypeToken6, stores it in areas and passes it to setCertification. The loading overlay is
 * dismissed on success and on failure.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.viewpoint.ViewpointProvinceCityActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CityListCallBack2 extends CallBack {
	final ViewpointProvinceCityActivity activity;

	public CityListCallBack2(ViewpointProvinceCityActivity paramProvinceCityActivity) {
		this.activity = paramProvinceCityActivity;
	}

	@Override
	public final void onSuccess(String paramString) {
      Gson localGson = new Gson();
      // The token subclass keeps the generic element type that erasure would lose with a plain
      // ArrayList.class.
      Type localType = new CityListTypeToken6(this).getType();
      try
      {
        this.activity.areas = ((ArrayList)localGson.fromJson(paramString, localType));
        this.activity.setCertification(this.activity.areas);
      }
      catch (JsonSyntaxException localJsonSyntaxException)
      {
        // Malformed JSON is only logged, and areas keeps its previous value.
        localJsonSyntaxException.printStackTrace();
      }
      ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String paramString) {
		super.onFailure(paramString);
		if ((paramString != null) && (paramString.length() > 0))
			this.activity.showMessage(paramString);
		((FLActivity)this.activity.mActivity).dismissLoadingLayout();
	}
}
