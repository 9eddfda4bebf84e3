/*
 * Fills the invoice list from the server's JSON reply. onSuccess parses the reply with Gson as a
 * list of invo, appends a new copy of each entry to the activity's list, shows or hides the list
 * container by the list's size, and resets the edit state to mode 1. onFailure shows any error
 * text and hides the container. Both paths dismiss the loading layout.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.takeout.InvoiceListActivity;
import com.landarex.app.type.invo;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class InvoiceListLoadCallBack extends CallBack {

	public InvoiceListLoadCallBack(final InvoiceListActivity activity) {
		this.activity = activity;
	}
	
	final InvoiceListActivity activity;
	
	@Override
	public final void onSuccess(String values)
	{
		Gson gson = new Gson();
        // The type token keeps the generic element type, so Gson builds invo objects rather than
        // untyped maps.
        Type list = new InvoiceListTypeToken(this).getType();
        
  	   	try {
	        java.util.ArrayList<invo> m = (ArrayList<invo>)gson.fromJson(values, list);
	        
	        // A null result, as Gson gives for an empty reply, skips the whole update, and the
	        // container and edit state stay as they were.
	        if(m != null)
	        {
	        	invo cn = null;
	            
	           	for(int i = 0 ; i < m.size() ; i++)
	           	{	            		
	           		cn= m.get(i);
	           		// Entries are appended, not replaced; the refresh callback clears the list
	           		// before it starts this load.
	           		InvoiceListActivity.getInvoiceList(activity).add(new invo(cn.id,cn.title));
	           	}
	           	
	           	if (InvoiceListActivity.getInvoiceList(activity).size() > 0)
	           		InvoiceListActivity.getListContainer(activity).setVisibility(View.VISIBLE);
	           	else
	           		InvoiceListActivity.getListContainer(activity).setVisibility(View.GONE);
	           	
	           	// Sets the same state that the edit button's other branch expects: flag true, its
	           	// label and mode 1.
	           	InvoiceListActivity.setEditMode(activity,  true);
	           	InvoiceListActivity.getEditButton(activity).setText("编辑");
	           	activity.setCertification(InvoiceListActivity.getInvoiceList(activity), 1);
        	}
    	} catch (JsonSyntaxException e) {
    		e.printStackTrace();
    	}
		((FLActivity)activity.mActivity).dismissLoadingLayout();
	}
	
	@Override
	public final void onFailure(String values)
	{
		super.onFailure(values);
		if (values != null && values.length() > 0)
			activity.showMessage(values);
		InvoiceListActivity.getListContainer(activity).setVisibility(View.GONE);
		((FLActivity)activity.mActivity).dismissLoadingLayout();
	}

}
