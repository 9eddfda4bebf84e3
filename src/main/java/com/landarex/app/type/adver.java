/*
 * Wraps a list of ad entries; each entry links a picture record, a type value and a url, all
 * behind getters and setters that store references as given. Every class here is Serializable with
 * a fixed serialVersionUID of 1.
 */
package com.landarex.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class adver implements Serializable{
	private static final long serialVersionUID = 1L;
	private ArrayList<ad> ad;

	public ArrayList<ad> getAd() {
		return ad;
	}

	public void setAd(ArrayList<ad> ad) {
		this.ad = ad;
	}

	/**
	 * Non-static inner class: each ad holds its enclosing adver, so serializing an ad also writes
	 * that outer object, and building one needs outer.new ad().
	 */
	public class ad implements Serializable{
		private static final long serialVersionUID = 1L;
		
		private adverInfo advertisement;
		private adType adType;
		private String url;
		public adverInfo getAdvertisement() {
			return advertisement;
		}
		public void setAdvertisement(adverInfo advertisement) {
			this.advertisement = advertisement;
		}
		public adType getAdType() {
			return adType;
		}
		public void setAdType(adType adType) {
			this.adType = adType;
		}
		public String getUrl() {
			return url;
		}
		public void setUrl(String url) {
			this.url = url;
		}
		
	}

	public class adType implements Serializable{
		private static final long serialVersionUID = 1L;
		
		private String value;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}	
		
	}

	public class adverInfo implements Serializable{
		private static final long serialVersionUID = 1L;
		
		private String picture;

		public String getPicture() {
			return picture;
		}

		public void setPicture(String picture) {
			this.picture = picture;
		}	
	}
	
}
