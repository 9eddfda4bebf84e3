/*
 * Serializable container for a long timestamp, a list of time slots, a key and value pair and a
 * list of string items. Its setters store references without copying them.
 */
package com.landarex.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class time  implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive, so it reads 0 until set.
	 */
	private long curTime;
	public long getCurTime() {
		return curTime;
	}

	public void setCurTime(long curTime) {
		this.curTime = curTime;
	}

	public ArrayList<time$timeArray> getTimeArray() {
		return timeArray;
	}

	public void setTimeArray(ArrayList<time$timeArray> timeArray) {
		this.timeArray = timeArray;
	}

	/**
	 * Each slot holds a back reference to a time, and serialization writes that owner as part of
	 * the same object graph.
	 */
	private ArrayList<time$timeArray> timeArray;

public String getKey() {
	return key;
}

public void setKey(String key) {
	this.key = key;
}

public String getVaue() {
	return vaue;
}

public void setVaue(String vaue) {
	this.vaue = vaue;
}

	private String  key;
	private String  vaue;
	private ArrayList<String> items;

	public ArrayList<String> getItems() {
		return items;
	}

	public void setItems(ArrayList<String> items) {
		this.items = items;
	}
	
}
