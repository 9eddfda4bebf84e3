/*
 * Validates the reservation form and, when every check passes, submits the booking. Checks run in
 * order: time, table and dishes chosen; for order type 1, the dish total must reach the table's
 * minimum spend; then contact name and phone. The first failing check shows a message and stops;
 * on success a loading layout is shown and the request goes out with the activity's apiContext as
 * callback.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.restaurant.ReservationActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.utils.MsStringUtils;

// 订桌点击
public final class ReservationSubmitClickListener implements View.OnClickListener {
    final ReservationActivity activity;

    public ReservationSubmitClickListener(ReservationActivity reservationActivity) {
        this.activity = reservationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String phone;
        if (ReservationActivity.getTimeView(activity)
                .getText()
                .toString()
                .length() == 0) {
            activity.showMessage("请选择就餐时间！");
        } else if (ReservationActivity.getTableView(activity)
                .getText()
                .toString()
                .length() == 0) {
            activity.showMessage("请选择桌位！");
        } else if (ReservationActivity.getFoodView(activity)
                .getText()
                .toString()
                .length() == 0) {
            activity.showMessage("请选择菜谱！");
        } else {
            // Only order type 1 is checked against the minimum spend; other types skip straight to
            // the contact fields.
            if (ReservationActivity.getOrderType(activity) == 1) {
                // The total is reset first so repeated taps do not accumulate sums from earlier
                // attempts.
                ReservationActivity.setTotal(activity, 0.0d);
                for (int i2 = 0; i2 < activity.selectedFoods.size(); i2++) {
                    ReservationActivity reservation = activity;
                    // Example: dishes priced "12.5" x2 and "30" x1 give 55; with a minimum of "60"
                    // the next check rejects the order.
                    ReservationActivity.setTotal(reservation,
                            ReservationActivity.getTotal(reservation) + MsStringUtils.str2double(
                                    activity.selectedFoods.get(i2)
                                            .getPrice()) * activity.selectedFoods.get(i2)
                                    .getNum());
                }
                // The minimum arrives as a string from the table broadcast and is converted here.
                if (ReservationActivity.getTotal(activity) < MsStringUtils.str2double(
                        ReservationActivity.getMinMoney(activity))) {
                    activity.showMessage("点菜金额需大于选桌的最低消费！");
                    return;
                }
            }
            if (ReservationActivity.getNameEdit(activity)
                    .getText()
                    .toString()
                    .length() == 0) {
                activity.showMessage("请填写联系人姓名！");
            } else if (ReservationActivity.getPhoneEdit(activity)
                    .getText()
                    .toString()
                    .length() == 0) {
                activity.showMessage("请填写联系人电话！");
            } else {
                // contactName is stored on the activity because the submit callback later saves it
                // as the nickname.
                activity.contactName = ReservationActivity.getNameEdit(activity)
                        .getText()
                        .toString();
                phone = ReservationActivity.getPhoneEdit(activity)
                        .getText()
                        .toString();
                String note =
                        ReservationActivity.getNoteEdit(activity)
                                .getText()
                                .toString();
                String juti =
                        ReservationActivity.getTimeView(activity)
                                .getText()
                                .toString();
                ((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
                // The displayed time text is sent alongside the order time, together with the
                // interval and table number set by the broadcast receiver.
                new Api(activity.apiContext, activity.mApp).re_sub2(activity.mApp.getToken(),
                        ReservationActivity.getId(activity), ReservationActivity.getOrderTime(activity),
                        juti,
                        activity.timeInterval, ReservationActivity.getTableNumber(activity),
                        "4",
                        activity.contactName, phone, note,
                        activity.selectedFoods);
            }
        }
    }
}
