package unnamed;

import android.view.View;

import com.landarex.app.train.TrainOrderWriteActivity;

/**
 * Hides the persons layout on click, so the layout also gives up its space.
 */
public final class TrainOrderHideViewClickListener implements View.OnClickListener {
    final TrainOrderWriteActivity activity;

    public TrainOrderHideViewClickListener(TrainOrderWriteActivity train_order_write_activity) {
        activity = train_order_write_activity;
    }

    @Override
    public final void onClick(View view) {
        TrainOrderWriteActivity.getPersonsLayout(activity).setVisibility(View.GONE);
    }
}
