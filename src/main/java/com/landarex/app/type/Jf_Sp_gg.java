/*
 * Holds one specification option of a goods item, with prices, jifen, stock, specification and
 * colour as strings behind plain getters and setters; Jf_Sp_xx keeps a list of these as gglist.
 */
package com.landarex.app.type;

public class Jf_Sp_gg {
	private String id;
	private String yuanjia;//原价
	/**
	 * Stored as a string like the prices, so any arithmetic on it needs parsing by the caller.
	 */
	private String jifen;
	private String xianjia;//现价
	private String kucun;//库存数
	private String guige;//规格
	private String yanse;//颜色

	public String getGuige() {
		return guige;
	}

	public void setGuige(String guige) {
		this.guige = guige;
	}

	public String getYuanjia() {
		return yuanjia;
	}

	public void setYuanjia(String yuanjia) {
		this.yuanjia = yuanjia;
	}

	public String getKucun() {
		return kucun;
	}

	public void setKucun(String kucun) {
		this.kucun = kucun;
	}

	public String getXianjia() {
		return xianjia;
	}

	public void setXianjia(String xianjia) {
		this.xianjia = xianjia;
	}

	public String getYanse() {
		return yanse;
	}

	public void setYanse(String yanse) {
		this.yanse = yanse;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getJifen() {
		return jifen;
	}

	public void setJifen(String jifen) {
		this.jifen = jifen;
	}

}
