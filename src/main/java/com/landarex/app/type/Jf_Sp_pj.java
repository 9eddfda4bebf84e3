/*
 * Holds one review of a goods item: rating, time, reviewer and text, each a string reached through
 * a getter and setter; Jf_Sp_xx keeps a list of these as pjlist.
 */
package com.landarex.app.type;

public class Jf_Sp_pj {
	private String id;
	private String pj;//总评价  好评
	private String sj;//时间
	private String peop;//评价人
	private String content;//详细评价 
	public String getPj() {
		return pj;
	}

	public void setPj(String pj) {
		this.pj = pj;
	}

	public String getSj() {
		return sj;
	}

	public void setSj(String sj) {
		this.sj = sj;
	}

	public String getPeop() {
		return peop;
	}

	public void setPeop(String peop) {
		this.peop = peop;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
