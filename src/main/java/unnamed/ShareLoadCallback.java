/*
 * Handles the share-info response for UserShareActivity. It parses the result into a UserResponse,
 * builds the share link from its url and param plus the phone number saved under "PHONE", and
 * renders that link as a QR image.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserShareActivity;
import com.mslibs.api.CallBack;

public final class ShareLoadCallback extends CallBack {
	public ShareLoadCallback(UserShareActivity a) {activity = a;}
	final UserShareActivity activity;

	public final void onSuccess(String result) {
		Gson gson = new Gson();
        try {
            activity.shareInfo = gson.fromJson(result, UserResponse.class);
            // Example: url "u", param "p" and phone "138" give "u?p=138". With no saved phone the
            // link ends in "=".
            activity.shareUrl = activity.shareInfo.url + "?" + activity.shareInfo.param + "=" + UserShareActivity.getPreferences(activity).getString("PHONE", "");
            activity.createQRImage(activity.shareUrl);
        }  catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Runs after the try as well, so the share layout is shown and loading dismissed even when
        // parsing fails.
        activity.shareLayout.setVisibility(View.VISIBLE);
        activity.dismissLoadingLayout();
	}

	public final void onFailure(String error) {
		super.onFailure(error);
		if (error != null && error.length() > 0) {
        	activity.showMessage(error);
        }
		activity.dismissLoadingLayout();
	}
}
