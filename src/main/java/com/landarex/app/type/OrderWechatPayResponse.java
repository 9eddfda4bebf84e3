/*
 * Holds noncestr, partnerid, prepayid, timestamp, sign and packageValue; strings start null and
 * timestamp at 0.
 */
package com.landarex.app.type;

public class OrderWechatPayResponse 
{
	public String noncestr = null;
	public String partnerid = null;
	public String prepayid = null;
	public int timestamp = 0;
	public String sign = null;
	public String packageValue = null;
}
