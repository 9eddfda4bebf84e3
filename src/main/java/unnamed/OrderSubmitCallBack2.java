/*
 * Handles the order-submission response. It shows a success message, parses the body into
 * UserResponse and opens TrainPayActivity with the route, ticket count, times, seat type,
 * on-screen total, orderId and payXml. It then finishes the order screen. The loading dialog is
 * dismissed after both a parse error and success, and a failure shows the server message when
 * there is one.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.dialog.PubilcPop;
import com.landarex.app.train.TrainOrderWriteActivity;
import com.landarex.app.train.TrainPayActivity;
import com.landarex.app.type.UserResponse;
import com.mslibs.api.CallBack;

/**
 * 提交订单CallBack2
 */

public final class OrderSubmitCallBack2 extends CallBack {

	final TrainOrderWriteActivity activity;

    public OrderSubmitCallBack2(TrainOrderWriteActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public final void onSuccess(String result) {
		// The message is shown before parsing, so it appears even when the body turns out to be
		// malformed.
		activity.showMessage("订单提交成功，请付款！");
		    Gson gson = new Gson();
	        try {
	        	// On JsonSyntaxException the pay screen is not opened and the order screen stays
	        	// open.
	        	UserResponse user = gson.fromJson(result, UserResponse.class);
	        	
	            Intent  iPay= new Intent();
	            iPay.setClass(activity.mActivity, TrainPayActivity.class);
				iPay.putExtra("adr", TrainOrderWriteActivity.getFromStation(activity) + " 至 " + TrainOrderWriteActivity.getToStation(activity) + " " + TrainOrderWriteActivity.getTrainType(activity));
				iPay.putExtra("num", "×" + TrainOrderWriteActivity.getTicketCount(activity));
				iPay.putExtra("time", TrainOrderWriteActivity.getGoTime(activity) + " - " + TrainOrderWriteActivity.getToTime(activity));
				iPay.putExtra("zuo", TrainOrderWriteActivity.getSeatType(activity) + " 票价：");
				// The amount is the text of the total view as last set there, for example by
				// PersonListReceiver or RemovePassengerClickListener2; it is not recomputed here.
				iPay.putExtra("money", TrainOrderWriteActivity.getTotalView(activity).getText().toString());
				iPay.putExtra("orderId", user.orderId);
				System.out.println("-----orderId----" + user.orderId + "---user.order_id---"
						+ user.order_id);
				iPay.putExtra("payXml", user.payXml);
				iPay.putExtra("type", 1);
	            activity.mActivity.startActivity(iPay);
	            activity.mActivity.finish();
	        } catch (JsonSyntaxException e) {
	            e.printStackTrace();

	        }
		    PubilcPop.dismissDialog();
	}
	
	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
        if (msg != null && msg.length() > 0) {
            activity.showMessage(msg);
        }
		PubilcPop.dismissDialog();
	}
}
