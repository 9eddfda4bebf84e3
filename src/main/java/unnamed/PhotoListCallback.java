/*
 * Handles the photo list reply for ReservationPhoto: it parses a JSON array of strings into the
 * screen's image list, passes that list to setCertification, then removes the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.ReservationPhoto;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PhotoListCallback
  extends CallBack
{
  final ReservationPhoto photo;
  
  public PhotoListCallback(ReservationPhoto photo)
  {
    this.photo = photo;
  }
  
  @Override
  public final void onSuccess(String result)
  {
    Gson gson = new Gson();
    Type type = new PhotoListTypeToken(this).getType();
    try
    {
      // The stored list is null when Gson gets an empty body; setCertification receives it either
      // way.
      ReservationPhoto.setImages(photo, (ArrayList)gson.fromJson(result, type));
      this.photo.setCertification(ReservationPhoto.getImages(photo));
    }
    catch (JsonSyntaxException e)
    {
      e.printStackTrace();
    }
    ((FLActivity)this.photo.mActivity).dismissLoadingLayout();
  }
  
  @Override
  public final void onFailure(String msg)
  {
    super.onFailure(msg);
    // Failures show any non-empty message and still remove the loading layout.
    if ((msg != null) && (msg.length() > 0)) {
      this.photo.showMessage(msg);
    }
    ((FLActivity)this.photo.mActivity).dismissLoadingLayout();
  }
}
