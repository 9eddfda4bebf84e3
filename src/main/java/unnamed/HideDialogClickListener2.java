/*
 * Hides the route panel with GONE, which also frees its layout space. ReservationBookClickListener
 * shows this same panel, and both dialog option listeners hide it.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity_x;

public final class HideDialogClickListener2 implements View.OnClickListener {

    final ReservationViewActivity_x activity;

    public HideDialogClickListener2(ReservationViewActivity_x activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        ReservationViewActivity_x.getRoutePanel(this.activity).setVisibility(View.GONE);
    }
}
