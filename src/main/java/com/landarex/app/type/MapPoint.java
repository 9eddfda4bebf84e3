/*
 * Stores a map location with lat and lng plus id, type and title, and can be passed between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must keep the same
 * field order: lat, lng, title, id, type.
 */
package com.landarex.app.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.mslibs.utils.MsStringUtils;
import com.mslibs.utils.ParcelUtils;

public class MapPoint implements Parcelable
{
	public double lat, lng;

	public String id;
	public String type;
	public String title;

	/**
	 * Leaves lat and lng at 0.0 and the strings null.
	 */
	public MapPoint()
	{

	}

	public MapPoint( double lat, double lng, String title )
	{
		super();
		this.lat = lat;
		this.lng = lng;
		this.title = title;
	}

	public MapPoint( double lat, double lng,String title,String id,String type )
	{
		super();
		this.lat = lat;
		this.lng = lng;
		this.id=id;
		this.type=type;
		this.title = title;
	}
	
	/**
	 * Shows only lat, lng and title; id and type are left out.
	 */
	@Override
	public String toString()
	{
		return "MapPoint [lat=" + lat + ", lng=" + lng + ", title=" + title + "]";
	}

	/**
	 * Android uses CREATOR to rebuild instances and typed arrays when unparcelling.
	 */
	public static final Parcelable.Creator<MapPoint> CREATOR = new Parcelable.Creator<MapPoint>()
	{
		@Override
		public MapPoint createFromParcel( android.os.Parcel parcel )
		{
			return new MapPoint( parcel );
		}

		@Override
		public MapPoint[] newArray( int paramInt )
		{
			return new MapPoint[ paramInt ];
		}

	};

	public MapPoint( Parcel in )
	{
		this.lat = MsStringUtils.str2double( ParcelUtils.readStringFromParcel( in ) );
		this.lng = MsStringUtils.str2double( ParcelUtils.readStringFromParcel( in ) );
		this.title = ParcelUtils.readStringFromParcel( in );
		this.id = ParcelUtils.readStringFromParcel( in );
		this.type = ParcelUtils.readStringFromParcel( in );
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel( Parcel dest, int flag )
	{
		// Coordinates are written as strings, e.g. 39.9 becomes "39.9", and the Parcel constructor
		// turns them back into doubles with str2double.
		ParcelUtils.writeStringToParcel( dest, lat + "" );
		ParcelUtils.writeStringToParcel( dest, lng + "" );
		ParcelUtils.writeStringToParcel( dest, title );
		ParcelUtils.writeStringToParcel( dest, id );
		ParcelUtils.writeStringToParcel( dest, type );
	}
}
