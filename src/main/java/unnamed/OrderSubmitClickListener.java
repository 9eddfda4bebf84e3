/*
 * Validates the hotel reservation form and submits it through Api.subHotelOrder, with
 * activity.saveCallBack as the callback. A logged-out user only sees the login tip layout.
 * Otherwise the checks run in a fixed order: at least one guest; an 11-character phone; and, when
 * cardType is "1", a card number, expiry, CVV2, holder name and an ID number that
 * IDCard.IDCardValidate accepts. The first failing check shows its message and returns before the
 * loading layout appears.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.hotels.HotelResevationWriteActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.IDCard;
import com.mslibs.utils.MsStringUtils;

// 订单提交
public final class OrderSubmitClickListener implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	
	public OrderSubmitClickListener(HotelResevationWriteActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) {
		if(this.activity.mApp.isLogged()){
			
			// personCount is refreshed from the current list so the value sent matches the guests
			// shown.
			this.activity.personCount=this.activity.persons.size();
			
			String str1 = "";
			if(this.activity.persons.size() == 0){
				// 验证入住人
				this.activity.showMessage("请输入入住人");
				return;
			}else{
				// 组合入住人姓名列表
				for(int i=0;i<this.activity.persons.size();i++){
					// Names are joined with a trailing comma, so guests A and B give "A,B,".
					str1+=this.activity.persons.get(i).getName()+",";
				}
				
				if(HotelResevationWriteActivity.getGuestNameEdit1(activity).getText().toString().equals("")){
					this.activity.showMessage("请输入手机号");
					return;
				}else{
					// Only the length is checked, not whether the characters are digits.
					if(HotelResevationWriteActivity.getGuestNameEdit1(activity).getText().toString().length()!=11){
						this.activity.showMessage("请输入正确的手机号");
						return;
					}else{
					    String card = HotelResevationWriteActivity.getContactNameEdit(activity).getText().toString();
					    // The price label holds the "year/month" text set by
					    // OrderBroadcastReceiver, so an empty label means no expiry was chosen.
					    String expired = HotelResevationWriteActivity.getPriceLabel(activity).getText().toString();
					    String cvv = HotelResevationWriteActivity.getGuestIdEdit1(activity).getText().toString();
					    String cardholder = HotelResevationWriteActivity.getGuestIdEdit2(activity).getText().toString();
					    String papers = HotelResevationWriteActivity.getGuestIdEdit3(activity).getText().toString();
					    if ("1".equals(activity.cardType)) {
						    if (card.equals("")) {
							    activity.showMessage("信用卡号不能为空");
							    return;
						    } else if(expired.equals("")){
						    	activity.showMessage("请选择有效期");
						    	return;
						    } else if(cvv.equals("")){
						    	activity.showMessage("请输入CVV2码");
						    	return;
						    } else if(cardholder.equals("")){
						    	activity.showMessage("请输入持卡人姓名");
						    	return;
						    } else if(papers.equals("")){
						    	activity.showMessage("请输入持卡人身份证号");
						    	return;
						    } else {
						    	// An empty string from IDCardValidate means the ID passed; any
						    	// other text is the error shown.
						    	String validate = IDCard.IDCardValidate(papers);
						    	if (!validate.equals("")) {
						    		activity.showMessage(validate);
						    		return;
						    	}
						    }
					    }
						
						// The total price is the unit price times the guest count, so 200.0 with 3
						// guests gives "600.0".
						String price = String.valueOf(MsStringUtils.str2double(HotelResevationWriteActivity.getMoney(activity)) * activity.persons.size());
						String phone=HotelResevationWriteActivity.getGuestNameEdit1(activity).getText().toString();
						
						// 显示加载界面
						((FLActivity)activity.mActivity).showLoadingLayout("正在订单验证……");
						// The result arrives in activity.saveCallBack; the loading layout stays up
						// until that callback dismisses it.
						new Api(activity.saveCallBack).subHotelOrder(HotelResevationWriteActivity.getHotelId(activity), HotelResevationWriteActivity.getTitle(activity), HotelResevationWriteActivity.getRid(activity), HotelResevationWriteActivity.getPid(activity), HotelResevationWriteActivity.getType(activity),
		                		"18:00", HotelResevationWriteActivity.getCheckInDate(activity), HotelResevationWriteActivity.getCheckOutDate(activity), price, activity.personCount,str1, phone, HotelResevationWriteActivity.getHotelSupplier(activity),
		                		activity.cardType, card, activity.mYear, activity.mMonth, cvv, cardholder, papers,
		                		HotelResevationWriteActivity.esdname, HotelResevationWriteActivity.getRoomName(activity), activity.mApp.getToken());
					}				
				}
				
			}

		}else{
			// When the user is not logged in, the login tip is shown instead of validating, and
			// HideLoginTipClickListener hides it again.
			HotelResevationWriteActivity.getCqLayout(activity).setVisibility(View.VISIBLE);
		}
		
	}

}
