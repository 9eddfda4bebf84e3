/*
 * Handles the pay-XML response for a train order. It parses the result into a UserResponse and
 * starts TrainPayActivity with a trip summary built from the activity's train info, passenger
 * list, time views and order, plus the payXml and order id. The loading layout is dismissed after
 * the activity starts or after a failure. A JsonSyntaxException is only printed and leaves loading
 * shown.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.train.TrainPayActivity;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserOrderTrainViewActivity;
import com.mslibs.api.CallBack;

public final class TrainOrderLoadCallback extends CallBack {
	public TrainOrderLoadCallback(UserOrderTrainViewActivity a) {activity = a;}
	final UserOrderTrainViewActivity activity;

	public final void onSuccess(String result) {
		Gson gson = new Gson();
        try {
        	UserResponse mUserResponse = gson.fromJson(result, UserResponse.class);
        	Intent intent = new Intent();
            intent.setClass(activity.mActivity, TrainPayActivity.class);
            // adr joins the start city, end city and train number, for example "A 至 B T1".
            intent.putExtra("adr", UserOrderTrainViewActivity.getTrainInfo(activity).SCity+" 至 "+UserOrderTrainViewActivity.getTrainInfo(activity).ECity+" "+UserOrderTrainViewActivity.getTrainInfo(activity).TrainNo);
            // For two passengers num is "×2".
            intent.putExtra("num", "×"+UserOrderTrainViewActivity.getPassengers(activity).size());
            intent.putExtra("time", UserOrderTrainViewActivity.getStartTimeView(activity).getText().toString()+" - "+UserOrderTrainViewActivity.getEndTimeView(activity).getText().toString());
            // Only the first passenger's seat type is sent, so the passenger list must hold at
            // least one entry or get(0) throws.
            intent.putExtra("zuo", UserOrderTrainViewActivity.getPassengers(activity).get(0).SeatType+" 票价：");
            intent.putExtra("money", UserOrderTrainViewActivity.getOrder(activity).getPrice()+"");
            intent.putExtra("payXml", mUserResponse.payXml);
            intent.putExtra("orderId", UserOrderTrainViewActivity.getOrder(activity).getId());
            intent.putExtra("type", 1);
            activity.mActivity.startActivity(intent);
            ((com.landarex.app.widget.FLActivity)activity.mActivity).dismissLoadingLayout();
        }  catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
	}

	/**
	 * Shows the error text when it is non-empty, then dismisses the loading layout.
	 */
	public final void onFailure(String error) {
		super.onFailure(error);
		if (error != null && error.length() > 0) {
        	activity.showMessage(error);
        }
		((com.landarex.app.widget.FLActivity)activity.mActivity).dismissLoadingLayout();
	}
}
