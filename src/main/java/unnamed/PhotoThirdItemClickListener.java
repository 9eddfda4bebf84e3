/*
 * Click handler for the third photo in a grid row, opening ReservationFoodShow2Activity on the
 * full image list at that photo.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationFoodShow2Activity;
import com.landarex.app.restaurant.ReservationPhoto;

public final class PhotoThirdItemClickListener
  implements View.OnClickListener
{
  final ReservationPhoto photo;
  private final int index;
  
  public PhotoThirdItemClickListener(ReservationPhoto photo, int index)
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
    // Three photos per row, third column: row 2 maps to 2 * 3 + 2 = 8.
    intent.putExtra("index", this.index * 3 + 2);
    this.photo.startActivity(intent);
  }
}
