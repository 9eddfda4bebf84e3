/*
 * Handles the photo upload response. It parses the response as UserResponse, appends its photo to
 * the activity's photos list and redraws the list through setCertification; on failure it shows
 * the server's message when there is one.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.CommentActivity;
import com.mslibs.api.CallBack;

public final class UserPhotoCallBack extends CallBack {
	final CommentActivity activity;

    public UserPhotoCallBack(CommentActivity take_photos_Activity) {
        super();
        activity = take_photos_Activity;
    }

    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            UserResponse userresponse = gson.fromJson(response, UserResponse.class);
            // Each successful upload adds one entry, so the list grows until RemoveItemListener
            // takes photos out.
            activity.photos.add(userresponse.photo);
            activity.setCertification(activity.photos);
        }catch(JsonSyntaxException jsonsyntaxexception) {
            // Malformed JSON is logged and the photos list is left unchanged.
            jsonsyntaxexception.printStackTrace();
        }
    }

    public final void onFailure(String response) {
        super.onFailure(response);
        if(null != response && response.length() > 0) {
            activity.showMessage(response);
        }
    }
}
