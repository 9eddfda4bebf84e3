/*
 * One comment record: creator, state, content and creation time, per-aspect scores for
 * environment, services and taste, and evaluate and total values, all held as strings and tied to
 * its x_comm parent.
 */
package com.landarex.app.type;

public class x_comm$co{
		final x_comm parent;

		public x_comm$co(x_comm parent) {
			this.parent = parent;
		}
		public String id;
		public String creator;
		public String state;
		public String content;
		public String createTime;
		public String environment;//":5  环境
		public String services;//":5    服务
		public String taste;//":5     味道
		public String evaluate;
		public String totalEvaluation;
	}
