/*
 * One person entry holding id, name, card number and card type text, tied to its owning
 * trainperson.
 */
package com.landarex.app.type;

public class trainperson$persontp
	{
		public String  id;
		public String  name;
		public String  card_no;
		public String  card_type;
		final trainperson parent;

		public trainperson$persontp(trainperson parent) {
			this.parent = parent;
		}
		
	}
