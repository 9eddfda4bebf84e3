/*
 * Wraps a list of person records; inpersonType is a non-static inner class, so each instance needs
 * an enclosing InPerson to be created.
 */
package com.landarex.app.type;

import java.util.ArrayList;

public class InPerson {
	public ArrayList<inpersonType> items;

	public class inpersonType 
	{
		public String id;
		public String name;
		public String country;        //国籍
		public String gender;         //性别
		public String birth;          //出生年月
		public String type;           //证件类型
		public String card_no;        //证件号码
		public String valid_time;     //证件有效期
		public String start_adr;
		public String create_time;
		public String user_id;
	}
}
