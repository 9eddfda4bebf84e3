/*
 * Click handler for the first photo in a grid row of ReservationPhoto, opening
 * ReservationFoodShow2Activity on the full image list at that photo.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationFoodShow2Activity;
import com.landarex.app.restaurant.ReservationPhoto;

public final class PhotoFirstItemClickListener
  implements View.OnClickListener
{
  final ReservationPhoto photo;
  /**
   * Row number of the tapped cell; row 2 maps to image index 6.
   */
  private final int index;
  
  public PhotoFirstItemClickListener(ReservationPhoto photo, int index)
  {
    this.photo = photo;
    this.index = index;
  }
  
  @Override
  public final void onClick(View v)
  {
    Intent intent = new Intent();
    intent.setClass(v.getContext(), ReservationFoodShow2Activity.class);
    intent.putExtra("images", ReservationPhoto.getImages(this.photo));
    // each row shows three photos
    intent.putExtra("index", this.index * 3);
    this.photo.startActivity(intent);
  }
}
