/*
 * Completes a table choice. On success it records currentTableId as selectedTableId, closes the
 * screen and broadcasts a "select.table.id" intent with that id and the name label's text.
 */
package unnamed;

import android.content.Intent;

import com.landarex.app.restaurant.RestaurantSelectTableActivity;
import com.mslibs.api.CallBack;

public final class SelectTableCallBack extends CallBack
{

	public SelectTableCallBack(RestaurantSelectTableActivity restaurantSelectTableActivity) {
		this.activity=restaurantSelectTableActivity;
	}


	
	@Override
	public final void onSuccess(String message)
	{
		activity.selectedTableId = activity.currentTableId;     
		// finish only schedules the close, so the fields and label read below are still available
		// for the broadcast.
		activity.mActivity.finish();
        
        Intent intent = (new Intent()).setAction("select.table.id");
        intent.putExtra("id",activity.currentTableId);
        intent.putExtra("name",RestaurantSelectTableActivity.getNameText(activity).getText().toString());
       
        activity.getApplicationContext().sendBroadcast(intent);
        
	}
		
	@Override
	public void onFailure(String message)
	{
		super.onFailure(message);
		if(message!=null&&message.length()>0){
			activity.showMessage(message);
		}
				
	}
	
	final RestaurantSelectTableActivity activity;

}
