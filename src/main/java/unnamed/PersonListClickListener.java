/*
 * Opens the guest picker for the reservation form, passing the current persons list and a "zhu"
 * flag of 1; logged-out users get the login tip instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.hotels.HotelResevationWriteActivity;
import com.landarex.app.train.TrainPersonListActivity;

// 入住人列表
public final class PersonListClickListener implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	
	public PersonListClickListener(HotelResevationWriteActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) {
		if(this.activity.mApp.isLogged()){
		    // At most five guests are allowed: with five already chosen, the picker stays closed
		    // and a limit message is shown.
		    if(this.activity.persons.size() >= 5){
		    	activity.showMessage("最多只能选择5名入住人！");
		    }else{
		    	Intent intent = new Intent();
		    	intent.setClass(this.activity.mActivity, TrainPersonListActivity.class);
			    // OrderBroadcastReceiver reads a returned guest list under this same "personlist"
			    // key.
			    intent.putExtra("personlist", activity.persons);
			    intent.putExtra("zhu", 1);
			    this.activity.mActivity.startActivity(intent);
		    }
		}else{
		    HotelResevationWriteActivity.getCqLayout(activity).setVisibility(View.VISIBLE);
		}
		
	}

}
