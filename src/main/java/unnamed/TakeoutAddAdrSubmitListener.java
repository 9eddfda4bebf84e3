/*
 * Checks the address form and submits it. The checks run in a fixed order, and the first one that
 * fails shows its prompt and ends the click, so at most one prompt appears. When all pass, an
 * intent extra change equal to 1 updates an existing address through change_adr with the token and
 * address id. Any other value, including a missing extra that defaults to -1, adds a new address
 * through addadr, which also gets the three place names.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.takeout.TakeoutAddAdrActivity;

public final class TakeoutAddAdrSubmitListener implements View.OnClickListener {
	
	public TakeoutAddAdrSubmitListener(final TakeoutAddAdrActivity activity) {
		this.activity = activity;
	}
	
	final TakeoutAddAdrActivity activity;
	
	@Override
	public final void onClick(View v)
	{
		// Each check reads the current field text again, so edits made between clicks are seen.
		if(TakeoutAddAdrActivity.getNameEdit(activity).getText().toString().length() == 0)
            activity.showMessage("请填写姓名");
        else if(TakeoutAddAdrActivity.getPhoneEdit(activity).getText().toString().length() == 0)
        	activity.showMessage("请填写手机号");
        else if(TakeoutAddAdrActivity.getPhoneEdit(activity).getText().toString().length() != 11)
        	activity.showMessage("请填写正确的手机号");
        else if(TakeoutAddAdrActivity.getProvinceId(activity) == 0)
        	activity.showMessage("请选择省份");
        else if(TakeoutAddAdrActivity.getCityId(activity) == 0)
        	activity.showMessage("请选择城市");
        else if(TakeoutAddAdrActivity.getAreaId(activity) == 0)
        	activity.showMessage("请选择区域");
        else if(TakeoutAddAdrActivity.getAddressEdit(activity).getText().toString().length() == 0)
        	activity.showMessage("请填写送餐的详细地址");
        else if(activity.getIntent().getIntExtra("change", -1) == 1)
        {
        	// The update reply goes to changeCallBack, and this Api is built without mApp, unlike
        	// the add call.
        	new Api(activity.changeCallBack).change_adr(TakeoutAddAdrActivity.getNameEdit(activity).getText().toString(), 
        			TakeoutAddAdrActivity.getPhoneEdit(activity).getText().toString(), 
        			TakeoutAddAdrActivity.getProvinceId(activity), 
        			TakeoutAddAdrActivity.getCityId(activity), 
        			TakeoutAddAdrActivity.getAreaId(activity), 
        			TakeoutAddAdrActivity.getAddressEdit(activity).getText().toString(), 
        			activity.mApp.getToken(), 
        			TakeoutAddAdrActivity.getAdrId(activity));
        }
        else
        {
        	// The add reply goes to addCallBack.
        	new Api(activity.addCallBack, activity.mApp).addadr(TakeoutAddAdrActivity.getNameEdit(activity).getText().toString(), 
        			TakeoutAddAdrActivity.getPhoneEdit(activity).getText().toString(), 
        			TakeoutAddAdrActivity.getProvinceId(activity), 
        			TakeoutAddAdrActivity.getCityId(activity), 
        			TakeoutAddAdrActivity.getAreaId(activity), 
        			TakeoutAddAdrActivity.getAddressEdit(activity).getText().toString(), 
        			TakeoutAddAdrActivity.getProvinceText(activity).getText().toString(), 
        			TakeoutAddAdrActivity.getCityText(activity).getText().toString(), 
        			TakeoutAddAdrActivity.getAreaText(activity).getText().toString());
        }
	}
}
