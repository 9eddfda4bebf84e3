/*
 * Toggles the favourite state of the shown restaurant. For a logged-in user, a tap sends collect
 * or no_collect for the record's id through a new Api, and the reply goes to the activity's
 * commentCallback. For a logged-out user, the tap only makes the map panel visible.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.restaurant.ReservationViewActivity_x;

public final class CollectClickListener implements View.OnClickListener {
    final ReservationViewActivity_x activity;

    public CollectClickListener(ReservationViewActivity_x activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        if (this.activity.mApp.isLogged()) {
            // isSelected picks the direction: a selected item is un-collected, an unselected one
            // is collected.
            if(ReservationViewActivity_x.isSelected(this.activity)) {
                (new Api(this.activity.commentCallback, this.activity.mApp))
                        .no_collect(ReservationViewActivity_x.getResInfo(this.activity).id);
            } else {
                (new Api(this.activity.commentCallback, this.activity.mApp))
                        .collect(ReservationViewActivity_x.getResInfo(this.activity).id);
            }
        } else {
            ReservationViewActivity_x.getMapPanel(this.activity).setVisibility(View.VISIBLE);
        }
    }
}
