/*
 * Wraps an orders object holding IsCanPay and Message strings.
 */
package com.landarex.app.type;

public class OrderIsPay
{

	public orders orders;

	public class orders 
	{
		public String IsCanPay;
		public String Message;
	}
}
