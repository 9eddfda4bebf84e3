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
		// Login is checked first, so a logged-out user sees the login view, not the validation
		// messages.
		if(!activity.mApp.isLogged()){
			activity.loginView.setVisibility(View.VISIBLE);
		}
		else if(activity.passengerCount==0){
			activity.showMessage("请至少选择一名乘坐人");
		}
		else {
    		activity.contactName = activity.contactNameEdit.getText().toString();				/*联系人姓名*/
    		activity.contactPhone = activity.contactPhoneEdit.getText().toString();			/*联系人手机号*/
    		// The email is fixed and never taken from user input.
    		activity.email = "service@booking.example";										/*邮箱*/
    		// Both lists are reset on every submit so that retries do not build on old text.
    		activity.passengerNames = "";														/*乘车人姓名*/
    		activity.passengerIdcards = "";														/*乘车人证件*/
    		
    		
    		if (activity.contactPhone.length()==0) {
    			activity.showMessage("请填写联系电话");
			}else if (activity.contactPhone.length()!=11) {
    			activity.showMessage("请填写正确的手机号码");
			} else if(activity.contactName.length()==0){
	    			activity.showMessage("请填写联系人姓名");
	    		} else {
	    			if(activity.persons!=null){
	    				for (int i = 0; i < activity.persons.size(); i++) {
	    					
	    					// Each name and id card gets a trailing comma, e.g. "A,B,".
	    					activity.passengerNames += activity.persons.get(i).getName()+",";
	    					activity.passengerIdcards += activity.persons.get(i).getIdcard()+",";
						}
	    			}
	    			PubilcPop.showLoadDialog(activity);
	    			Api api = new Api(activity.submitCallBack);
	    			// This re-fetches seat data rather than submitting straight away; the callback
	    			// places the order once the seat is confirmed.
	    			api.trainList2(activity.code1, activity.code2, activity.time, activity.isHigh);
				}
		}
	}

}
