/*
 * Holds a payment's type, orderId, sucess string, payInfo and tn; the constructor starts payType
 * at 0.
 */
package com.landarex.app.type;

public class Payment 
{
	public int payType;
	
	public String orderId;
	
	public String sucess;
	
	// SDK卡支付
	public String payInfo;
	
	// 银联支付
    public String tn;
    public Payment()
    {
    	this.payType = 0;
    }
}
