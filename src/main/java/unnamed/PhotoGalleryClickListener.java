/*
 * Click handler for the photo entry of the reservation view: it opens the ReservationPhoto grid
 * with the activity's photos list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationPhoto;
import com.landarex.app.restaurant.ReservationViewActivity;

public final class PhotoGalleryClickListener
  implements View.OnClickListener
{
  final ReservationViewActivity activity;
  
  public PhotoGalleryClickListener(ReservationViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v)
  {
    // Nothing happens when photos is empty; photos must be non-null here, since size() is called
    // on it directly.
    if (this.activity.photos.size() > 0)
    {
      Intent intent = new Intent();
      intent.setClass(this.activity.mActivity, ReservationPhoto.class);
      intent.putExtra("images", this.activity.photos);
      this.activity.mActivity.startActivity(intent);
    }
  }
}
