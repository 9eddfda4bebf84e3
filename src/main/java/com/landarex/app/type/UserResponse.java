/*
 * Gathers fields for many kinds of replies into one class, with two nested types for the guarantee
 * rule and address entries. Any field not set stays null, or 0 for the int and long fields, so a
 * reader should check only the fields its own reply carries.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class UserResponse
{
	public String token;
	public String user_id;
	public String	sysTime;
	public long		curTime;
	public String	balance		;
	public int		status		;
	public String	param		;
	public int		is_chat		;
	public String	roomtype	;
	public int		is_hide		;
	public int		is_message	;
	public int		is_subscibe_y;
	public int		is_subscibe_z;
	public int		is_black	;
	public int		type		;
	/**
	 * The element type is the inner class below; being non-static, each of its instances belongs
	 * to an enclosing UserResponse.
	 */
	public ArrayList<address>	address		;
	public String	photo		;
	public String	content		;
	public String	num			;
	public int		shake_action;
	public String	orderId		;
	public String	mobile		;
	public String	tel			;
	public int 		way			;
	public ArrayList<restaurent>  list;
	public String	orderNo		;
	public String	url			;
	public String	nickname	;
	public String	text		;
	public String	data		;
	public String	version		;
	public String order_id,id,create_time,paypwd,spread,number,position;
	public GaranteeRule GaranteeRule ;
	public String image,payXml;
	public ArrayList<MallInfo> items  ;
	public String	msg			;
	public String	message		;
	public String	name		;
	public String	title		;

	public class GaranteeRule {
		public String  norule;/*12点后预订当晚住宿当晚担保确认，其它日期预订第二天后担保确认",*/
		public String  romms;		/*大床房,高级大床房,标准大床房"*/
		/**
		 * Kept as a string, so test it with "0".equals(...) or "1".equals(...) rather than as a
		 * number.
		 */
		public String status;/*
			0:可担保,
			1:有信用卡但未签约，需签信用卡协议
		*/
	}

	public class address {
		public String id	;
	}
}
