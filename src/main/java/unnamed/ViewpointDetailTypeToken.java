/*
 * Gson type token for ArrayList<ViewpointInfo>, which lets ViewpointDetailCallBack parse the
 * detail response as a typed list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.ViewpointInfo;

import java.util.ArrayList;

final class ViewpointDetailTypeToken extends
		TypeToken<ArrayList<ViewpointInfo>> {
	final ViewpointDetailCallBack outer;

	ViewpointDetailTypeToken(ViewpointDetailCallBack paramViewpointDetailCallBack) {
		super();
		this.outer = paramViewpointDetailCallBack;
	}
}
