/*
 * Checks and gathers the order details when the submit button is pressed. A user who is not logged
 * in sees the select-person layout, and with zero tickets a message asks for a passenger.
 * Otherwise it copies the contact fields, checks the phone length and the name, and joins every
 * passenger's name and id card. Finally it shows the loading dialog and queries the train list
 * again with queryCallBack, so seats are checked before the order is sent.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.dialog.PubilcPop;
import com.landarex.app.train.TrainOrderWriteActivity;

/**
 * 提交订单Listener
 */

public final class SubmitOrderClickListener2 implements View.OnClickListener {
	final TrainOrderWriteActivity activity;
	
    public SubmitOrderClickListener2(TrainOrderWriteActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public final void onClick(View v) {
		if(!activity.mApp.isLogged()){
			TrainOrderWriteActivity.getSelectPersonLayout(activity).setVisibility(View.VISIBLE);
		}
		else if(TrainOrderWriteActivity.getTicketCount(activity)==0){
			activity.showMessage("请至少选择一名乘坐人");
		}
		else {
    		TrainOrderWriteActivity.setContactName(activity, TrainOrderWriteActivity.getContactEdit(activity).getText().toString());				/*联系人姓名*/
    		TrainOrderWriteActivity.setContactPhone(activity, TrainOrderWriteActivity.getPhoneEdit(activity).getText().toString());			/*联系人手机号*/
    		activity.email = "service@booking.example";										/*邮箱*/
    		// Both joined strings are reset before building, so a repeated tap does not append the
    		// passengers twice.
    		TrainOrderWriteActivity.setPassengerName(activity, "");														/*乘车人姓名*/
    		TrainOrderWriteActivity.setPassengerIdCard(activity, "");														/*乘车人证件*/
    		
    		
    		if (TrainOrderWriteActivity.getContactPhone(activity).length()==0) {
    			activity.showMessage("请填写联系电话");
			}else if (TrainOrderWriteActivity.getContactPhone(activity).length()!=11) {
    			activity.showMessage("请填写正确的手机号码");
			} else if(TrainOrderWriteActivity.getContactName(activity).length()==0){
	    			activity.showMessage("请填写联系人姓名");
	    		} else {
	    			if(activity.persons!=null){
	    				for (int i = 0; i < activity.persons.size(); i++) {
	    					
	    					// Every entry ends with a comma, the last one included; for example,
	    					// names A and B give "A,B,".
	    					TrainOrderWriteActivity.setPassengerName(activity, TrainOrderWriteActivity.getPassengerName(activity) + activity.persons.get(i).getName()+",");
	    					TrainOrderWriteActivity.setPassengerIdCard(activity, TrainOrderWriteActivity.getPassengerIdCard(activity) + activity.persons.get(i).getIdcard()+",");
						}
	    			}
	    			PubilcPop.showLoadDialog(activity);
	    			Api api = new Api(activity.queryCallBack);
	    			api.trainList2(TrainOrderWriteActivity.getFromCode(activity), TrainOrderWriteActivity.getToCode(activity), TrainOrderWriteActivity.getTime(activity), TrainOrderWriteActivity.isHighSpeed(activity));
				}
		}
	}

}
