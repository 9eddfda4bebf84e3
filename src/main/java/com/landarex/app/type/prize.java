/*
 * Holds one prize record as public strings: prize entity, creator, order, times, and delivery
 * contact and address fields.
 */
package com.landarex.app.type;

public class prize
{
	public String id,entityId;
	public String shakeId;
	public String entityType,entityName;
	public String image;
	public String creator,creatorId;
	public String order_id;
	public String day,ctime;
	public String name,tel,province,city,district;
	public String billNo;
	public String street,take_time;
	
	public String createTime;
	
}
