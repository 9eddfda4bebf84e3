/*
 * Handles a train-list response while an order is being written, and from it decides whether to
 * submit the order. It parses the JSON into ArrayList<TrainF> and copies the seat list of the
 * first train whose id, stations and both times equal the activity's into activity.seats. It then
 * looks for the seat type the user chose. A price of "0" stops with a toast; otherwise it calls
 * trainSun through an Api built on activity.submitCallBack. The loading dialog is dismissed on
 * every non-submitting path that the code handles.
 */
package unnamed;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.api.Api;
import com.landarex.app.dialog.PubilcPop;
import com.landarex.app.train.TrainOrderWriteActivity;
import com.landarex.app.type.TrainF;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 订单座位Callback
 */

public final class OrderSeatCallBack extends CallBack {
	final TrainOrderWriteActivity activity;
	
    public OrderSeatCallBack(TrainOrderWriteActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
        // The TypeToken subclass captures the generic type ArrayList<TrainF> so that Gson can
        // build a typed list; the outer reference is only stored.
        Type listType = new OrderTrainFListTypeToken(this).getType();
        try {
        	// fromJson returns null for an empty body, which is handled before seats.size() is called.
        	ArrayList<TrainF> seats = gson.fromJson(result, listType);
        	if (seats == null) {
        		PubilcPop.dismissDialog();
        		return;
        	}
        	 System.out.println("总共几条"+seats.size());
             // This is a linear scan in which the first entry matching all five fields wins. If no
             // entry matches, activity.seats keeps whatever value it held before this call.
             for (int i = 0; i < seats.size(); i++) {
             	TrainF t = seats.get(i);
             	System.out.println(TrainOrderWriteActivity.getTrainId(activity) + "---" + t.getTrainID());
                System.out.println(TrainOrderWriteActivity.getFromAddress(activity) + "----" + t.getStationS());
				System.out.println(TrainOrderWriteActivity.getToAddress(activity) + "-----" + t.getStationE());
				System.out.println(TrainOrderWriteActivity.getGoTime(activity) + "------" + t.getGoTime());
				System.out.println(TrainOrderWriteActivity.getToTime(activity) + "-----" + t.getETime());
             	if (TrainOrderWriteActivity.getTrainId(activity).equals(t.getTrainID())
                         && TrainOrderWriteActivity.getFromAddress(activity).equals(t.getStationS())
                         && TrainOrderWriteActivity.getToAddress(activity).equals(t.getStationE())
                          && TrainOrderWriteActivity.getGoTime(activity).equals(t.getGoTime())
                           && TrainOrderWriteActivity.getToTime(activity).equals(t.getETime())) {

             		activity.seats = seats.get(i).getSeatList();
     				break;
     			}
 			}
             
            // submitted records whether the order went to trainSun; on that path the dialog is
            // left showing.
            boolean submitted = false;
            if (activity.seats != null) {
            	for (int j = 0; j < activity.seats.size(); j++) {
                    TrainF.TrainSeat ts = activity.seats.get(j);
                    System.out.println("type" +  TrainOrderWriteActivity.getTrainType(activity)  + "ts.gettype" + ts.getType());
                    // Seat types are compared as exact strings. Both branches leave the loop, so
                    // only the first seat of the chosen type is acted on.
                    if ( TrainOrderWriteActivity.getSeatType(activity).equals(ts.getType())) {
                        // On the sold-out path, the dialog is dismissed before returning.
                        if ("0".equals(ts.getPrice())) {
                            Toast.makeText(activity, "没票了亲，下手慢了，请刷新", 3000).show();
                            System.out.println("没票了亲，下手慢了，请刷新");
                            PubilcPop.dismissDialog();
                            return;
     					} else {
                             // The request sends the order fields held by the activity, including
                             // the comma-joined passenger names and id cards built by
                             // SubmitOrderClickListener2 and the per-ticket price from getMoney.
                             Api api4 = new Api(activity.submitCallBack);
                            api4.trainSun(activity.mApp.getToken(), TrainOrderWriteActivity.getTrainId(activity), TrainOrderWriteActivity.getFromAddress(activity),
                                    TrainOrderWriteActivity.getToAddress(activity), TrainOrderWriteActivity.getGoTime(activity), TrainOrderWriteActivity.getToTime(activity), TrainOrderWriteActivity.getDatetime(activity), TrainOrderWriteActivity.getContactPhone(activity),
                                    TrainOrderWriteActivity.getContactName(activity), activity.email, TrainOrderWriteActivity.getPassengerName(activity), TrainOrderWriteActivity.getPassengerIdCard(activity), TrainOrderWriteActivity.getServiceFee(activity),
                                    TrainOrderWriteActivity.getSeatType(activity), TrainOrderWriteActivity.getMoney(activity));

                            submitted = true;
                            break;
                        }
                    }
                }
            	
            }
            // This covers three cases: no matching train, a null seat list, and no seat of the
            // chosen type.
            if (!submitted) {
                PubilcPop.dismissDialog();
            }
        }
        catch (JsonSyntaxException e) {
            // Malformed JSON only logs the stack trace and closes the dialog; no message is shown
            // to the user.
            e.printStackTrace();
            PubilcPop.dismissDialog();
        }
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
        // A null or empty message is not shown, but the dialog is still dismissed.
        if (msg != null && msg.length() > 0) {
            activity.showMessage(msg);
        }
		PubilcPop.dismissDialog();
	}
}
