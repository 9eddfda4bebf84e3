package com.landarex.app.type;

import java.util.ArrayList;

/**
 * City lookup data: open cities, categories and districts for one reply.
 */
public class city {
	public ArrayList<openCities> openCities;
	public cityInfo cityInfo;
	public ArrayList<cates> cates;
	public ArrayList<dists>	 dists;

	/**
	 * Non-static like the other inner types here, so each needs an enclosing city instance.
	 */
	public class cates {
		public int id;//"id": 32,
		public String name;//"name": "韩料店",
		public int elementType;//"elementType": 1,
		public int orderNum;//"orderNum": 5
	}

	/**
	 * No fields, so any content for it in a reply is dropped.
	 */
	public class cityInfo {
	}

	public class dists {
		public int id;// "id": 1
		public String name;// "name": "东城区"
	}

	public class openCities {
		public int id;//"id": 1,
		public int provinceId;//"provinceId": 1,
		public String name;//"name": "北京",
		public String pinyin;//"pinyin": "beijing",
		public int orderNum;//"orderNum": 3
	}
}
