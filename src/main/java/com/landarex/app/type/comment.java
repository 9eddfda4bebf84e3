/*
 * Holds one review's author, date, three scores and text in public fields with getters. The scores
 * are text, so a screen that draws stars must parse them and handle null or non-numeric values.
 * Serializable for passing between screens.
 */
package com.landarex.app.type;

import java.io.Serializable;

/**
 * A restaurant review; flavor, surroundings and service are integer strings.
 */
public class comment implements Serializable {
	public String userID;
	public String appraiseDate;
	public String flavor;
	public String surroundings;
	public String service;
	public String content;

	public String getUserID() {
		return userID;
	}

	public String getAppraiseDate() {
		return appraiseDate;
	}

	public String getFlavor() {
		return flavor;
	}

	public String getSurroundings() {
		return surroundings;
	}

	public String getService() {
		return service;
	}

	public String getContent() {
		return content;
	}
}
