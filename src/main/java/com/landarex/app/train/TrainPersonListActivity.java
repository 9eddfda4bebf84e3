/*
 * Shows a list of Person entries as rows with a name, an ID number, a radio image and a delete
 * button, so the user can pick among them. onCreate runs linkUiVar, bindListener and ensureUi in
 * that order: it finds the views, attaches the add and confirm click listeners, then reads the
 * launch extras. onResume shows a loading layer and builds an Api with personCallBack before
 * calling getperson. setCertification rebuilds every row from a given list and hands each row's
 * index to its delete and toggle listeners. The listener and callback classes in the unnamed
 * package reach this activity's private lists and modes through the static getters.
 */
package com.landarex.app.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Person;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.TrainPersonAddClickListener;
import unnamed.TrainPersonConfirmClickListener;
import unnamed.TrainPersonDeleteCallback;
import unnamed.TrainPersonDeleteClickListener;
import unnamed.TrainPersonListCloseListener;
import unnamed.TrainPersonListLoadCallback;
import unnamed.TrainPersonSelectToggleListener;

public class TrainPersonListActivity extends FLActivity{


	private LayoutInflater layoutInflater;
	private LinearLayout addPersonLayout;
	private ArrayList<Person> selectedPersons;//选中好的人
	private ArrayList<Person> pendingPersons;
	private ArrayList<Person> personList;//初始化总的人
	private LinearLayout personListLayout;
	private Button confirmButton;
	private TextView titleText,addText;
	private int type;
	private int stayMode;
	
	/**
	 * These static getters return the activity's own list objects rather than copies, so outside
	 * listeners and callbacks read and change the same lists this class holds.
	 */
	public static ArrayList getSelectedPersons(TrainPersonListActivity activity)
	{
		return activity.selectedPersons;
	}
	
	public static ArrayList getPersonList(TrainPersonListActivity activity)
	{
		return activity.personList;
	}

	public static ArrayList getPendingPersons(TrainPersonListActivity activity)
	{
		return activity.pendingPersons;
	}
	public static int getStayMode(TrainPersonListActivity activity)
	{
		return activity.stayMode;
	}
	
	public static int getType(TrainPersonListActivity activity)
	{
		return activity.type;
	}
	
	/**
	 * Both callbacks are built during field initialisation, before onCreate runs, and each is
	 * given this activity as soon as it is constructed.
	 */
	public CallBack personCallBack = new TrainPersonListLoadCallback(this);
	
	public CallBack otherCallBack = new TrainPersonDeleteCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_passerger);
		// The inflater is fetched once here and reused by setCertification for every row it
		// inflates.
		layoutInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // linkUiVar has to run first, because bindListener and ensureUi dereference the view
        // fields it assigns and would throw NullPointerException if they were still null.
        linkUiVar();
        bindListener();
        ensureUi();
	}

	@Override
	public void linkUiVar() {
		((ImageView)findViewById(R.id.back)).setOnClickListener(new TrainPersonListCloseListener(this));
		addPersonLayout=(LinearLayout)findViewById(R.id.add_person_layout);
		personListLayout=(LinearLayout)findViewById(R.id.person_list_layout);
		confirmButton=(Button)findViewById(R.id.confirm_btn);
		titleText=(TextView)findViewById(R.id.title_text);
		addText=(TextView)findViewById(R.id.add_text);
		
	}

	@Override
	public void bindListener() {
		addPersonLayout.setOnClickListener(new TrainPersonAddClickListener(this));
		confirmButton.setOnClickListener(new TrainPersonConfirmClickListener(this));
	}

	@Override
	public void ensureUi() {
		// The selection lists are recreated empty on every ensureUi call, so no choice survives a
		// rebuild of the screen.
		selectedPersons=new ArrayList<Person>();
		pendingPersons =new ArrayList<Person>();
		Intent intent=getIntent();
		// getSerializableExtra returns null when the launching intent has no "personlist" extra,
		// so personList can be null after this line.
		personList=(ArrayList<Person>) intent.getSerializableExtra("personlist");
	     type=intent.getIntExtra("type",0);
		// Both modes default to 0 when their extras are missing, and with 0 neither branch below
		// changes the layout's texts.
		stayMode=intent.getIntExtra("zhu",0);
		// With type 1 the confirm button is hidden and stayMode is ignored; stayMode 1 only
		// relabels the title and the add text while the confirm button stays visible.
		if(type==1){//常用旅客
			titleText.setText("常用旅客管理");
			confirmButton.setVisibility(View.GONE);
			addText.setText("新增常用旅客");
		}else{
			if(stayMode==1){//入住人
				titleText.setText("选择入住人");
				addText.setText("新增入住人");
			}
		}
	}
	
	// 填充旅客证件列表
	public void setCertification(ArrayList<Person> personList){
		// Old rows are removed first, so calling this again with a new list replaces the rows
		// instead of appending duplicates.
		personListLayout.removeAllViews();
		for(int i=0;i<personList.size();i++){
			View relationView = layoutInflater.inflate(R.layout.certification_item, null);
			TextView username=(TextView)relationView.findViewById(R.id.certyname);
			TextView num=(TextView)relationView.findViewById(R.id.certnumber);
			Button deleteButton=(Button)relationView.findViewById(R.id.delcert);
			ImageView select=(ImageView)relationView.findViewById(R.id.selectcert);
			LinearLayout belayout=(LinearLayout)relationView.findViewById(R.id.belayout);
			username.setText(personList.get(i).getName());
			num.setText(personList.get(i).getIdcard());
			// The radio image only shows the isIsselect flag stored on the Person; the row keeps
			// no selection state of its own.
			if(personList.get(i).isIsselect())
	    	{
				select.setBackgroundResource(R.drawable.radioactive);
	    	}else{
	    		select.setBackgroundResource(R.drawable.radio);
	    	}
			
			
			// In type 1 mode the radio is hidden, but the row's toggle listener below is still
			// attached.
			if(type==1){
				select.setVisibility(View.GONE);
			}

			
			// The delete listener gets the list and this row's index i, the same pair used to fill
			// the row's texts.
			deleteButton.setOnClickListener(new TrainPersonDeleteClickListener(this,personList,i));
			
			// The toggle listener also receives this row's radio ImageView, so it can change that
			// one row's image without rebuilding the list.
			belayout.setOnClickListener(new TrainPersonSelectToggleListener(this,personList,i,select));
		
			personListLayout.addView(relationView);
		}
	
	}

	@Override
	protected void onResume() {
		super.onResume();

		((FLActivity) mActivity).showLoadingLayout("努力加载……");

		Api api = new Api(personCallBack, mApp);
		api.getperson();
	
	}

}
