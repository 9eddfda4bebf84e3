/*
 * Holds the details of one goods item: counts, rating and content as strings, plus lists of
 * picture strings, Jf_Sp_gg specifications and Jf_Sp_pj reviews. Every field is private and
 * reached only through its getter and setter, and every field stays null until its setter runs.
 */
package com.landarex.app.type;

import java.util.List;

public class Jf_Sp_xx {
	private String id;
	private String name;
	/**
	 * dhkc and gmkc are separate stock counts, both kept as strings.
	 */
	private String dhkc;//兑换库存数
	private String gmkc;//购买库存数
	private String xianzhi;//限制兑换数
	private String hpd;//好评度
	private String pjcs;//评价次数
	private String content;//商品内容
	private String selecttype;//选中商品类型  
	private String vipLevel;//vip等级
	private List<String> pics;//商品图片
	private List<Jf_Sp_gg> gglist;//商品规格
	private List<Jf_Sp_pj> pjlist;//商品评价

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getHpd() {
		return hpd;
	}

	public void setHpd(String hpd) {
		this.hpd = hpd;
	}

	public String getSelecttype() {
		return selecttype;
	}

	public void setSelecttype(String selecttype) {
		this.selecttype = selecttype;
	}

	public String getDhkc() {
		return dhkc;
	}

	public void setDhkc(String dhkc) {
		this.dhkc = dhkc;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGmkc() {
		return gmkc;
	}

	public void setGmkc(String gmkc) {
		this.gmkc = gmkc;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getXianzhi() {
		return xianzhi;
	}

	public void setXianzhi(String xianzhi) {
		this.xianzhi = xianzhi;
	}

	public String getPjcs() {
		return pjcs;
	}

	public void setPjcs(String pjcs) {
		this.pjcs = pjcs;
	}

	/**
	 * The list getters return the stored list itself and the setters keep the caller's list, so a
	 * change made through either reference shows up in this object too.
	 */
	public List<String> getPics() {
		return pics;
	}

	public void setPics(List<String> pics) {
		this.pics = pics;
	}

	public List<Jf_Sp_gg> getGglist() {
		return gglist;
	}

	public void setGglist(List<Jf_Sp_gg> gglist) {
		this.gglist = gglist;
	}

	public List<Jf_Sp_pj> getPjlist() {
		return pjlist;
	}

	public void setPjlist(List<Jf_Sp_pj> pjlist) {
		this.pjlist = pjlist;
	}
}
