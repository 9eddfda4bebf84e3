/*
 * One list entry for a shop: id, coordinates, address, images, status fields, distance and
 * pricing, all held as strings and linked to its x_restanrant parent.
 */
package com.landarex.app.type;

public class x_restanrant$res{
		final x_restanrant parent;

		public x_restanrant$res(x_restanrant parent){
			this.parent = parent;
		}
		public String id;
		public String count;
		public String isOpenAllHours;
		public String iswaimai;
		public String isweb;
		public String consumeNum;
		/**
		 * Coordinates are text and must be parsed before computing distances or plotting a
		 * position.
		 */
		public String coordinateX;
		public String coordinateY;
		public String address;
		public String desc;
		public String image;
		public String integral;
		public String is_shake;//1:有并且领取了，2:有未领取
		public String shakeId;
		public String name;
		public String pic;
		public String pics;
		public String shopLevel;
		public String picture;
		public String status;
		public String state;
		public String distance;
		public String tel;
		public String type;
		public String perCapitaConsume;
		public String deliver_up;
		public String expire_time;
		
	}
