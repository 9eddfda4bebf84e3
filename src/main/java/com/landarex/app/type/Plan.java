/*
 * Holds one plan entry of a Room: id, name, total price, supplier code, iscard and remaining
 * amount.
 */
package com.landarex.app.type;

public class Plan 

{
	public String planid;           //品名ID    
	public String planname;         //品名名称 
	public String totalprice;       //总价    
	public String priceCode;        //供应商代码
	public String iscard;
	public String availableAmount;  //剩余量
}
