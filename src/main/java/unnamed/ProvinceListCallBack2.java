/*
 * Handles the province list response. On success it parses the JSON into ArrayList<ProvinceType>
 * through ProvinceListTypeToken2, stores it in provinces, passes it to setCertification and hides
 * the loading overlay.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.viewpoint.ViewPointProvinceActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ProvinceListCallBack2 extends CallBack {
  final ViewPointProvinceActivity activity;

  public ProvinceListCallBack2(ViewPointProvinceActivity paramViewPointProvinceActivity) {
    this.activity = paramViewPointProvinceActivity;
  }

  public final void onSuccess(String paramString) {
    Gson localGson = new Gson();
    Type localType = new ProvinceListTypeToken2(this).getType();
    try {
      this.activity.provinces = ((ArrayList) localGson.fromJson(paramString, localType));
      this.activity.setCertification(this.activity.provinces);
    } catch (JsonSyntaxException localJsonSyntaxException) {
      // Parse errors are only logged. provinces stays unchanged, and the overlay is still hidden
      // below.
      localJsonSyntaxException.printStackTrace();
    }
    ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
  }

  public final void onFailure(String paramString) {
    super.onFailure(paramString);
    // Only a non-null, non-empty failure message is shown.
    if ((paramString != null) && (paramString.length() > 0))
      this.activity.showMessage(paramString);
  }
}
