/*
 * Closes the payment screen by finishing the activity held in mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainPayActivity;

public final class TrainPayCloseClickListener implements View.OnClickListener {
    final TrainPayActivity activity;

    public TrainPayCloseClickListener(TrainPayActivity train_pay_activity) {
        activity = train_pay_activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
