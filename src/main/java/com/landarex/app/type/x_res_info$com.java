/*
 * A single review attached to x_res_info: creator, time and evaluation text, plus environment,
 * services, taste and total scores held as strings.
 */
package com.landarex.app.type;

public class x_res_info$com
	{
		final x_res_info parent;

		public x_res_info$com(x_res_info parent) {
			this.parent = parent;
		}
		public String creator;
		public String createTime;
		public String evaluate;
		public String environment;
		public String services;
		public String taste;
		public String totalEvaluation;
	}
