/*
 * Handles the viewpoint detail response. It parses the JSON into ArrayList<ViewpointInfo>, keeps
 * the first entry as the screen's viewpoint, and fills the name, grade image, price, address,
 * summary and main picture from it. On failure it shows the message, if there is one.
 */
package unnamed;

import android.text.Html;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.R;
import com.landarex.app.type.ViewpointInfo;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.viewpoint.ViewpointShowActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ViewpointDetailCallBack extends CallBack {
	final ViewpointShowActivity activity;

	public ViewpointDetailCallBack(ViewpointShowActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onSuccess(String paramString) {
      Gson localGson = new Gson();
      Type localType = new ViewpointDetailTypeToken(this).getType();
      try
      {
        ViewpointShowActivity.setViewpoints(this.activity, (ArrayList)localGson.fromJson(paramString, localType));
        // A null or empty result leaves the screen as it was, with the overlay untouched.
        if (ViewpointShowActivity.getViewpoints(this.activity) == null || ViewpointShowActivity.getViewpoints(this.activity).isEmpty())
          return;
        // The list holds at least one entry here.
        ViewpointShowActivity.setViewpoint(this.activity, (ViewpointInfo)ViewpointShowActivity.getViewpoints(this.activity).get(0));
        ViewpointShowActivity.getNameView(this.activity).setText(ViewpointShowActivity.getViewpoint(this.activity).SeneryName);
        // Only Grade's length picks the drawable. For example, a Grade of "AAAA" passes 4 to
        // getImagename.
        int i = this.activity.getImagename(ViewpointShowActivity.getViewpoint(this.activity).Grade.length());
        ViewpointShowActivity.getImageView(this.activity).setBackgroundResource(i);
        ViewpointShowActivity.getPriceView(this.activity).setText(ViewpointShowActivity.getViewpoint(this.activity).Price);
        ViewpointShowActivity.getAddressView(this.activity).setText(ViewpointShowActivity.getViewpoint(this.activity).Address);
        // BuyNotice is parsed as HTML, but joining the Spanned with "+" turns it into a String, so
        // only its text survives without styling or links.
        ViewpointShowActivity.getSummaryView(this.activity).setText("简介:" + ViewpointShowActivity.getViewpoint(this.activity).Summary + "\n\n" + Html.fromHtml(ViewpointShowActivity.getViewpoint(this.activity).BuyNotice));
        // Loads MainPicture into the main image view, passing default_bg640x320 as the default
        // drawable with the matching 640 by 320 size.
        AsyncImageUtils.setImagePicasso(this.activity.mContext, ViewpointShowActivity.getMainImageView(this.activity),
            ViewpointShowActivity.getViewpoint(this.activity).MainPicture, R.drawable.default_bg640x320, 640, 320);
      }
      catch (JsonSyntaxException localJsonSyntaxException)
      {
        // Malformed JSON is only logged, and the views keep their previous contents.
        localJsonSyntaxException.printStackTrace();
      }
	}

	@Override
	public final void onFailure(String paramString) {
		super.onFailure(paramString);
		// Only a non-null, non-empty message reaches the user.
		if ((paramString != null) && (paramString.length() > 0))
			this.activity.showMessage(paramString);
	}
}
