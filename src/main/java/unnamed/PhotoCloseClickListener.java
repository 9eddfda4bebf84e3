/*
 * Click handler that closes the photo grid by finishing the activity in ReservationPhoto's
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationPhoto;

public final class PhotoCloseClickListener
  implements View.OnClickListener
{
  final ReservationPhoto photo;
  
  public PhotoCloseClickListener(ReservationPhoto photo)
  {
    this.photo = photo;
  }
  
  @Override
  public final void onClick(View v)
  {
    this.photo.mActivity.finish();
  }
}
