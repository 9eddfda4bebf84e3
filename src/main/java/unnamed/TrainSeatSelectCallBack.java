/*
 * Handles the train-list response after a seat type is tapped. It parses the body into
 * ArrayList<TrainF>, finds the first train whose id, stations and departure and arrival times
 * equal the activity's, and stores its seat list in activity.seatItems. It then scans that list
 * for the seat type held in activity.message. A match opens TrainOrderWriteActivity with the
 * route, date, codes, train id and that seat's price and type, unless the price is "0".
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.dialog.PubilcPop;
import com.landarex.app.train.TrainOrderSelectSeatActivity;
import com.landarex.app.train.TrainOrderWriteActivity;
import com.landarex.app.type.TrainF;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 获取火车座位数据Callback
 */

public final class TrainSeatSelectCallBack extends CallBack {
	final TrainOrderSelectSeatActivity activity;
	
    public TrainSeatSelectCallBack(TrainOrderSelectSeatActivity activity) {
        this.activity = activity;
    }
	
    @Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
        Type listType = new TrainFListTypeToken(this).getType();
        try {
        	// fromJson returns null for an empty body, so the loop checks seats for null.
        	ArrayList<TrainF> seats = gson.fromJson(result, listType);
        	
            // If no train matches, seatItems keeps its previous value, which may come from an
            // earlier response.
            for (int i = 0; seats != null && i < seats.size(); i++) {
            	TrainF t = seats.get(i);
            	if (TrainOrderSelectSeatActivity.getTrainId(activity).equals(t.getTrainID())
    					&& TrainOrderSelectSeatActivity.getFromAddress(activity).equals(t.getStationS())
    					&& TrainOrderSelectSeatActivity.getToAddress(activity).equals(t.getStationE())
                      && TrainOrderSelectSeatActivity.getGoTime(activity).equals(t.getGoTime()) 
    					&& TrainOrderSelectSeatActivity.getToTime(activity).equals(t.getETime())) {
            		activity.seatItems = seats.get(i).getSeatList();
    				break;
    			}
			}
            if (activity.seatItems != null) {
            	for (int j = 0; j < activity.seatItems.size(); j++) {
    				TrainF.TrainSeat ts = activity.seatItems.get(j);
    				System.out.println("type2" + activity.message + "ts.gettype" + ts.getType());
    				// activity.message is the label text stored by SeatTypeClickListener, so it
    				// must equal the server's type string exactly.
    				if (activity.message.equals(ts.getType())) {
    					// A price of the string "0" means sold out. The toast is shown, and the
    					// dialog is dismissed before the early return.
    					if ("0".equals(ts.getPrice())) {
    						System.out.println("没票了亲，下手慢了，请刷新");
    						Toast.makeText(activity, "没票了亲，下手慢了，请刷新", 3000).show();
    						PubilcPop.dismissDialog();
    						return;
    					} else {
    						System.out.println("填写订单2222");

    						Intent intent2 = new Intent();
                            intent2.setClass(activity.mActivity, TrainOrderWriteActivity.class);
    						intent2.putExtra("gotime", TrainOrderSelectSeatActivity.getGoTime(activity));
    						intent2.putExtra("totime", TrainOrderSelectSeatActivity.getToTime(activity));
    						intent2.putExtra("adrfrom", TrainOrderSelectSeatActivity.getFromAddress(activity));
    						intent2.putExtra("adrto", TrainOrderSelectSeatActivity.getToAddress(activity));
    						intent2.putExtra("time", TrainOrderSelectSeatActivity.getTime(activity));
    						intent2.putExtra("ishigh", TrainOrderSelectSeatActivity.isHighSpeed(activity));
    						intent2.putExtra("code1", TrainOrderSelectSeatActivity.getFromCode(activity));
    						intent2.putExtra("code2", TrainOrderSelectSeatActivity.getToCode(activity));
    						intent2.putExtra("runtime", TrainOrderSelectSeatActivity.getRunTime(activity));
    						intent2.putExtra("datetime", TrainOrderSelectSeatActivity.getDatetime(activity));
    						intent2.putExtra("id", TrainOrderSelectSeatActivity.getTrainId(activity));
    						// "type" carries the activity's own seat type, while "seattype" below
    						// carries the type string matched in the response; the write screen
    						// gets both.
    						intent2.putExtra("type", TrainOrderSelectSeatActivity.getSeatType(activity));
    						intent2.putExtra("adr1", TrainOrderSelectSeatActivity.getFromStation(activity));
    						intent2.putExtra("adr2", TrainOrderSelectSeatActivity.getToStation(activity));
    						// The price is passed on as the raw string from the response.
    						intent2.putExtra("money", ts.getPrice());
    						intent2.putExtra("seattype", ts.getType());
    						activity.mActivity.startActivity(intent2);
    					}
    				}
    			}

    		} else {
    			// The seat list is null here, so only a log line is printed; the dialog is still
    			// dismissed below.
    			System.out.println("trainno=");
    		}
          
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // The loading dialog is dismissed after a parse error and after a normal pass; the
        // sold-out return dismisses it itself.
        PubilcPop.dismissDialog();
    }

    @Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		// Unlike the order callbacks, this one does not show the failure message; only the base
		// handling runs before the dialog closes.
		PubilcPop.dismissDialog();
	}
	
}
