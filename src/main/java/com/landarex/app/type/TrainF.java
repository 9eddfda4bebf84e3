package com.landarex.app.type;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A train of a search result, with its seat classes.
 */
public class TrainF {
	public String TrainID;
	public String StationS;
	public String StationE;
	public String GoTime;
	public String ETime;
	/**
	 * SeatList can be null when parsed data carries no seats.
	 */
	public ArrayList<TrainSeat> SeatList;

	/**
	 * A seat class: name, price and the number of tickets left.
	 */
	public static class TrainSeat implements Serializable {
		public String Type;
		public String Price;
		/**
		 * Shengyu is text. Parse it before testing for tickets left, since a null or non-numeric
		 * value makes the parse throw.
		 */
		public String Shengyu;

		public String getType() {
			return Type;
		}

		public String getPrice() {
			return Price;
		}

		public String getShengyu() {
			return Shengyu;
		}
	}

	public String getTrainID() {
		return TrainID;
	}

	public String getStationS() {
		return StationS;
	}

	public String getStationE() {
		return StationE;
	}

	public String getGoTime() {
		return GoTime;
	}

	public String getETime() {
		return ETime;
	}

	public ArrayList<TrainSeat> getSeatList() {
		return SeatList;
	}
}
