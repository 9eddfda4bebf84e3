/*
 * Opens the sign-in screen from the order form after hiding the person-selection layout.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.train.TrainOrderWriteActivity;
import com.landarex.app.user.UserSigninActivity2;

public final class TrainOrderSigninClickListener implements View.OnClickListener {
    final TrainOrderWriteActivity activity;

    public TrainOrderSigninClickListener(TrainOrderWriteActivity train_order_write_activity) {
        activity = train_order_write_activity;
    }

    @Override
    public final void onClick(View view) {
        // The layout is hidden before the sign-in activity starts.
        TrainOrderWriteActivity.getSelectPersonLayout(activity).setVisibility(View.GONE);
        // The intent names its target class and carries no extras, so the sign-in screen gets no
        // order data from this click.
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserSigninActivity2.class);
        activity.mActivity.startActivity(intent);
    }
}
