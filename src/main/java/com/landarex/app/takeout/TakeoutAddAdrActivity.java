/*
 * Collects a delivery address: three edit fields plus a province, city and area, each picked from
 * a grid of three-cell rows. The grids start empty and are filled only when the setCertification
 * methods are called with a list. Each cell gets a listener built with this activity, the whole
 * list and the row index. The "change" and "type" extras prefill the fields for editing. Static
 * accessors and setters expose the private views, ids and per-level collapse flags, so all of them
 * live on this one instance. onCreate sets up the inflater before anything can call gridRow.
 */
package com.landarex.app.takeout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.AreaType;
import com.landarex.app.type.CityType;
import com.landarex.app.type.ProvinceType;
import com.landarex.app.type.adr;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.AddAddressCallBack;
import unnamed.AddAddressFinishListener;
import unnamed.AreaListCallBack;
import unnamed.AreaTabListener;
import unnamed.CityListCallBack;
import unnamed.CityTabListener;
import unnamed.ProvinceListCallBack;
import unnamed.ProvinceSelectListener;
import unnamed.ProvinceTabListener;
import unnamed.TakeoutAddAdrCallBack;
import unnamed.TakeoutAddAdrSubmitListener;
import unnamed.TakeoutAreaFirstListener;
import unnamed.TakeoutAreaSecondListener;
import unnamed.TakeoutAreaThirdListener;
import unnamed.TakeoutCityFirstListener;
import unnamed.TakeoutCitySecondListener;
import unnamed.TakeoutCityThirdListener;
import unnamed.TakeoutProvinceFirstListener;
import unnamed.TakeoutProvinceSecondListener;

/**
 * Adds a delivery address, or with "change" 1 edits the one handed over ("type"); province, city
 * and area are picked from grids that open one at a time. "BJ" tells the address list which of
 * its lists to reload.
 */
public class TakeoutAddAdrActivity extends FLActivity {
	/**
	 * Five callbacks, each built with this activity when the instance is created.
	 */
	public CallBack provinceCallBack = new ProvinceListCallBack(this);
	public CallBack cityCallBack = new CityListCallBack(this);
	public CallBack areaCallBack = new AreaListCallBack(this);
	public CallBack addCallBack = new AddAddressCallBack(this);
	public CallBack changeCallBack = new TakeoutAddAdrCallBack(this);
	/**
	 * Public and null until assigned from outside; the setCertification methods take their list as
	 * a parameter and never read these fields.
	 */
	public ArrayList<ProvinceType> provinceList;
	public ArrayList<CityType> cityList;
	public ArrayList<AreaType> areaList;

	private EditText nameEdit;
	private EditText phoneEdit;
	private EditText addressEdit;
	/**
	 * The picked ids start at 0 and change only through the static setters; ensureUi does not
	 * restore them in edit mode.
	 */
	private int provinceId;
	private int cityId;
	private int areaId;
	/**
	 * Set only in edit mode; for a new address it stays at the int default of 0.
	 */
	private int adrId;
	/**
	 * Holds the "BJ" extra, not the "change" extra that decides whether the fields are prefilled.
	 */
	private boolean editMode;
	/** Each level's grid is either shut (true) or open. */
	private boolean provinceCollapsed = true;
	/**
	 * Like the province flag, city and area start shut; only the static setters change them.
	 */
	private boolean cityCollapsed = true;
	private boolean areaCollapsed = true;
	private TextView provinceText;
	private TextView cityText;
	private TextView areaText;
	private LinearLayout provinceHint;
	private LinearLayout cityHint;
	private LinearLayout areaHint;
	private LinearLayout provinceGrid;
	private LinearLayout cityGrid;
	private LinearLayout areaGrid;
	private LayoutInflater inflater;

	public static TextView getNameEdit(TakeoutAddAdrActivity a) {
		return a.nameEdit;
	}

	public static TextView getPhoneEdit(TakeoutAddAdrActivity a) {
		return a.phoneEdit;
	}

	public static TextView getAddressEdit(TakeoutAddAdrActivity a) {
		return a.addressEdit;
	}

	public static int getProvinceId(TakeoutAddAdrActivity a) {
		return a.provinceId;
	}

	public static void setProvinceId(TakeoutAddAdrActivity a, int id) {
		a.provinceId = id;
	}

	public static int getCityId(TakeoutAddAdrActivity a) {
		return a.cityId;
	}

	public static void setCityId(TakeoutAddAdrActivity a, int id) {
		a.cityId = id;
	}

	public static int getAreaId(TakeoutAddAdrActivity a) {
		return a.areaId;
	}

	public static void setAreaId(TakeoutAddAdrActivity a, int id) {
		a.areaId = id;
	}

	public static int getAdrId(TakeoutAddAdrActivity a) {
		return a.adrId;
	}

	public static boolean isEditMode(TakeoutAddAdrActivity a) {
		return a.editMode;
	}

	/**
	 * Returns the same field as isEditMode.
	 */
	public static boolean getChangeFlag(TakeoutAddAdrActivity a) {
		return a.editMode;
	}

	// Province: the listeners name the choice Text or TextView.
	public static TextView getProvinceText(TakeoutAddAdrActivity a) {
		// Both province text accessors return the one view.
		return a.provinceText;
	}

	public static TextView getProvinceTextView(TakeoutAddAdrActivity a) {
		return a.provinceText;
	}

	/**
	 * The "collapsed" layout is the hint row and the "expanded" layout is the grid.
	 */
	public static View getProvinceCollapsedLayout(TakeoutAddAdrActivity a) {
		return a.provinceHint;
	}

	public static View getProvinceExpandedLayout(TakeoutAddAdrActivity a) {
		return a.provinceGrid;
	}

	public static void setProvinceCollapsed(TakeoutAddAdrActivity a, boolean b) {
		a.provinceCollapsed = b;
	}

	public static boolean isProvinceCollapsed(TakeoutAddAdrActivity a) {
		return a.provinceCollapsed;
	}

	// City, named as the province
	public static TextView getCityText(TakeoutAddAdrActivity a) {
		return a.cityText;
	}

	public static TextView getCityTextView(TakeoutAddAdrActivity a) {
		return a.cityText;
	}

	public static View getCityCollapsedLayout(TakeoutAddAdrActivity a) {
		return a.cityHint;
	}

	public static View getCityExpandedLayout(TakeoutAddAdrActivity a) {
		return a.cityGrid;
	}

	public static void setCityCollapsed(TakeoutAddAdrActivity a, boolean b) {
		a.cityCollapsed = b;
	}

	public static boolean isCityCollapsed(TakeoutAddAdrActivity a) {
		return a.cityCollapsed;
	}

	// Area, named as the province
	public static TextView getAreaText(TakeoutAddAdrActivity a) {
		return a.areaText;
	}

	public static TextView getAreaTextView(TakeoutAddAdrActivity a) {
		return a.areaText;
	}

	public static View getAreaCollapsedLayout(TakeoutAddAdrActivity a) {
		return a.areaHint;
	}

	public static View getAreaExpandedLayout(TakeoutAddAdrActivity a) {
		return a.areaGrid;
	}

	public static void setAreaCollapsed(TakeoutAddAdrActivity a, boolean b) {
		a.areaCollapsed = b;
	}

	public static boolean isAreaCollapsed(TakeoutAddAdrActivity a) {
		return a.areaCollapsed;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_takeout_add_adr);
		// gridRow uses this inflater, so it must exist before any setCertification call.
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		nameEdit = (EditText) findViewById(R.id.adr_name);
		phoneEdit = (EditText) findViewById(R.id.adr_phone);
		addressEdit = (EditText) findViewById(R.id.adr_street);
		provinceText = (TextView) findViewById(R.id.adr_province_text);
		cityText = (TextView) findViewById(R.id.adr_city_text);
		areaText = (TextView) findViewById(R.id.adr_area_text);
		provinceHint = (LinearLayout) findViewById(R.id.adr_province_hint);
		cityHint = (LinearLayout) findViewById(R.id.adr_city_hint);
		areaHint = (LinearLayout) findViewById(R.id.adr_area_hint);
		provinceGrid = (LinearLayout) findViewById(R.id.adr_province_grid);
		cityGrid = (LinearLayout) findViewById(R.id.adr_city_grid);
		areaGrid = (LinearLayout) findViewById(R.id.adr_area_grid);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.adr_back)).setOnClickListener(new AddAddressFinishListener(this));
		// Tapping a row hands the activity to a tab listener; the grid rows themselves come only
		// from the setCertification methods.
		findViewById(R.id.adr_province_row).setOnClickListener(new ProvinceTabListener(this));
		findViewById(R.id.adr_city_row).setOnClickListener(new CityTabListener(this));
		findViewById(R.id.adr_area_row).setOnClickListener(new AreaTabListener(this));
		findViewById(R.id.adr_submit).setOnClickListener(new TakeoutAddAdrSubmitListener(this));
	}

	@Override
	public void ensureUi() {
		// Defaults to false when the extra is missing.
		editMode = getIntent().getBooleanExtra("BJ", false);
		adr address = (adr) getIntent().getSerializableExtra("type");
		// The -1 default keeps a missing "change" from matching 1, and the null check covers a
		// missing or null "type". Both must hold before any field is prefilled.
		if (getIntent().getIntExtra("change", -1) == 1 && address != null) {
			// the places must be picked again: the address keeps their names only
			adrId = address.getId();
			nameEdit.setText(address.getName());
			phoneEdit.setText(address.getMobile());
			addressEdit.setText(address.getStreet());
			((TextView) findViewById(R.id.adr_title)).setText("修改收货地址");
		}
	}

	/**
	 * Rebuilds the province grid from scratch. For example, 7 provinces give rows 0, 1 and 2,
	 * because 0, 3 and 6 are below 7 and 9 is not. The last row fills only names[0], so two cells
	 * stay blank. An empty list leaves the grid cleared with no rows.
	 */
	public void setCertification(ArrayList<ProvinceType> list) {
		provinceGrid.removeAllViews();
		for (int row = 0; row * 3 < list.size(); row++) {
			String[] names = new String[3];
			// The k bound stops at the list end, so the last row's missing slots stay null.
			for (int k = 0; k < 3 && row * 3 + k < list.size(); k++) {
				names[k] = list.get(row * 3 + k).name;
			}
			// The third province cell uses a different listener class than the first two; the city
			// and area grids use one class per cell position.
			provinceGrid.addView(gridRow(names, new TakeoutProvinceFirstListener(this, list, row),
					new TakeoutProvinceSecondListener(this, list, row), new ProvinceSelectListener(this, list, row)));
		}
	}

	/**
	 * The same row scheme as setCertification, applied to cities and the city grid.
	 */
	public void setCertification2(ArrayList<CityType> list) {
		cityGrid.removeAllViews();
		for (int row = 0; row * 3 < list.size(); row++) {
			String[] names = new String[3];
			for (int k = 0; k < 3 && row * 3 + k < list.size(); k++) {
				names[k] = list.get(row * 3 + k).name;
			}
			cityGrid.addView(gridRow(names, new TakeoutCityFirstListener(this, list, row),
					new TakeoutCitySecondListener(this, list, row), new TakeoutCityThirdListener(this, list, row)));
		}
	}

	/**
	 * The same row scheme, applied to areas and the area grid.
	 */
	public void setCertification3(ArrayList<AreaType> list) {
		areaGrid.removeAllViews();
		for (int row = 0; row * 3 < list.size(); row++) {
			String[] names = new String[3];
			for (int k = 0; k < 3 && row * 3 + k < list.size(); k++) {
				names[k] = list.get(row * 3 + k).name;
			}
			areaGrid.addView(gridRow(names, new TakeoutAreaFirstListener(this, list, row),
					new TakeoutAreaSecondListener(this, list, row), new TakeoutAreaThirdListener(this, list, row)));
		}
	}

	/** A row of three places; a cell with no place stays empty. */
	private View gridRow(String[] names, View.OnClickListener first, View.OnClickListener second, View.OnClickListener third) {
		// Inflating with a null parent means the row root's layout_* attributes are not applied.
		View view = inflater.inflate(R.layout.list_item_area, null);
		TextView[] cells = { (TextView) view.findViewById(R.id.area_a), (TextView) view.findViewById(R.id.area_b),
				(TextView) view.findViewById(R.id.area_c) };
		View.OnClickListener[] listeners = { first, second, third };
		for (int k = 0; k < 3; k++) {
			// A null name leaves that cell with its layout text and no click listener from this
			// code.
			if (names[k] != null) {
				cells[k].setText(names[k]);
				cells[k].setOnClickListener(listeners[k]);
			}
		}
		return view;
	}
}
