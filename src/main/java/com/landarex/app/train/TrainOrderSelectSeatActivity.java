/*
 * Shows the details of one train run and builds one row per seat class so the user can pick a seat
 * class to buy. onCreate sets the layout and gets an inflater. linkUiVar then looks up the views,
 * and ensureUi copies the run's details and the serialized seat list from the starting Intent into
 * fields and fills the header views. setCertification inflates a row per TrainSeat, disables the
 * buy button of any class with none left, and gives each button a SeatTypeClickListener built with
 * this activity. The static getters read the stored fields from a given instance.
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

import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.dialog.PubilcPop;
import com.landarex.app.type.TrainF.TrainSeat;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;
import java.util.List;

import unnamed.TrainSeatSelectCallBack;
import unnamed.SeatSelectCloseListener;
import unnamed.SeatTypeClickListener;

/**
 * 
 * 类描述：选择坐席
 */
public class TrainOrderSelectSeatActivity extends FLActivity {
	/**************************** 成员变量 ****************************/
	private LayoutInflater inflater;
	private MainApplication app;
	/**开车时间**/
	private String goTime;
	/**到车时间**/
	private String toTime;
	/**起车站**/
	private String fromAddress;
	/**到车站**/
	private String toAddress;
	/**票的时间**/
	private String time;
	/**是否高铁**/
	private boolean highSpeed=false;
	/**起车站简称**/
	private String fromCode;
	/**到车站简称**/
	private String toCode;
	/**车次用时**/
	private String runTime;
	private String trainId;
	private String seatType;
	private String fromStation;
	private String toStation;
	public String message = "";
	private String datetime;
	/**
	 * Built while the instance is constructed, before onCreate runs, so at that moment every
	 * Intent-derived field is still null.
	 */
	public CallBack callBack = new TrainSeatSelectCallBack(this);
	
	/**************************** ui变量 ****************************/
	private TextView timeView, goTimeView, toTimeView, fromView, routeView,toView,
			runTimeView,trainIdView,typeView;
	private LinearLayout seatListLayout;
	public List<TrainSeat> seatItems;
	/**************************** 获得属性 ****************************/
	public static String getGoTime(TrainOrderSelectSeatActivity obj){
		return obj.goTime;
	}
	public static String getToTime(TrainOrderSelectSeatActivity obj){
		return obj.toTime;
	}
	public static String getFromAddress(TrainOrderSelectSeatActivity obj){
		return obj.fromAddress;
	}
	public static String getToAddress(TrainOrderSelectSeatActivity obj){
		return obj.toAddress;
	}
	public static String getTime(TrainOrderSelectSeatActivity obj){
		return obj.time;
	}
	public static String getRunTime(TrainOrderSelectSeatActivity obj){
		return obj.runTime;
	}
	public static String getTrainId(TrainOrderSelectSeatActivity obj){
		return obj.trainId;
	}
	public static String getSeatType(TrainOrderSelectSeatActivity obj){
		return obj.seatType;
	}
	public static String getFromStation(TrainOrderSelectSeatActivity obj){
		return obj.fromStation;
	}
	public static String getToStation(TrainOrderSelectSeatActivity obj){
		return obj.toStation;
	}
	public static String getFromCode(TrainOrderSelectSeatActivity obj){
		return obj.fromCode;
	}
	public static String getToCode(TrainOrderSelectSeatActivity obj){
		return obj.toCode;
	}
	public static boolean isHighSpeed(TrainOrderSelectSeatActivity obj){
		return obj.highSpeed;
	}
	public static String getDatetime(TrainOrderSelectSeatActivity obj){
		return obj.datetime;
	}
	
	/**************************** Activity方法 ****************************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_train_order_select_seat);
		// 创建Layout填充器
		inflater = (LayoutInflater) this.getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		app = this.mApp;
		
		// Order matters: ensureUi writes into the views that linkUiVar looks up, so running it
		// first would dereference null fields.
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		// 绑定xml中的ui变量到对象
		ImageView closeBtn = findViewById(R.id.closeimagebtn);
		closeBtn.setOnClickListener(new SeatSelectCloseListener(this));

		timeView = findViewById(R.id.timeView);
		goTimeView = findViewById(R.id.goTimeView);
		toTimeView = findViewById(R.id.toTimeView);
		fromView = findViewById(R.id.fromStationView);
		toView = findViewById(R.id.toStationView);
		runTimeView = findViewById(R.id.runTimeView);
		trainIdView = findViewById(R.id.trainIdView);
		typeView = findViewById(R.id.typeView);
		routeView=findViewById(R.id.routeView);
		// Container for the per-seat rows; setCertification clears and refills it.
		seatListLayout=findViewById(R.id.selectBtn);
	}

	@Override
	public void bindListener() {

	}

	/**
	 * Holds the list as read from the Intent; setCertification receives it as a parameter rather
	 * than reading this field.
	 */
	ArrayList<TrainSeat> seats;

	@Override
	public void ensureUi() {
		//拿到上一个activity传来的数据
		Intent i=getIntent();
		// The sender must put a Serializable ArrayList under SeatList; if the extra is absent the
		// value is null and setCertification fails on sets.size().
		seats=(ArrayList<TrainSeat>) i.getSerializableExtra("SeatList");
		goTime=i.getStringExtra("gotime");
		toTime=i.getStringExtra("totime");
		fromAddress=i.getStringExtra("adrfrom");
		toAddress=i.getStringExtra("adrto");
		time=i.getStringExtra("time");
		// Passing the current field as the default keeps highSpeed false when the sender sets no
		// ishigh extra.
		highSpeed=i.getBooleanExtra("ishigh", highSpeed);
		fromCode=i.getStringExtra("code1");
		toCode=i.getStringExtra("code2");
		runTime=i.getStringExtra("runtime");
		trainId=i.getStringExtra("id");
		seatType=i.getStringExtra("type");
		fromStation=i.getStringExtra("adr1");
		toStation=i.getStringExtra("adr2");
		datetime=i.getStringExtra("datetime");
		//对界面进行初始化
		timeView.setText(time);
		goTimeView.setText(goTime);
		toTimeView.setText(toTime);
		fromView.setText(fromAddress);
		toView.setText(toAddress);
		//时长|用时
		runTimeView.setText("时长 " + runTime);
		trainIdView.setText(trainId);
		typeView.setText(" " + seatType);
		routeView.setText(fromStation + "-" + toStation);
		//对界面布局进行填充
		setCertification(seats);
	}

	protected void setCertification(ArrayList<TrainSeat> sets) {
		// Clearing first keeps rows from piling up if this is called again with another list.
		seatListLayout.removeAllViews();
		String routeText = "从" + fromAddress + "时间" + goTime + "到" + toAddress + "时间"
				+ toTime;
		for (int i = 0; i < sets.size(); i++) {
			// Inflated with a null parent, so the layout attributes on the item's root are not
			// applied; addView gives it the container's default params.
			View itemView = inflater.inflate(
					R.layout.item_train_order_select_seat_type, null);
			// This local TextView shadows the seatType String field inside the loop; it is the
			// view, not the field's text, that goes to the click listener.
			TextView seatType = (TextView) itemView.findViewById(R.id.typeView);
			TextView mopney = (TextView) itemView.findViewById(R.id.money);
			TextView shengyu = (TextView) itemView.findViewById(R.id.ticketNumView);
			seatType.setText(sets.get(i).getType());
			mopney.setText(sets.get(i).getPrice());
			Button netbtn=itemView.findViewById(R.id.buybbtn);
			//判断是否售完无座
			if (Integer.parseInt(sets.get(i).getShengyu())==0) {
				shengyu.setText("已售完");
				shengyu.setTextColor(getResources().getColor(R.color.rotationcolor));
				netbtn.setEnabled(false);
			} else {
				shengyu.setText(sets.get(i).getShengyu() + "张");
			}
			//监听
			netbtn.setOnClickListener(new SeatTypeClickListener(this,seatType));
			seatListLayout.addView(itemView);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Dismissed on every pause, so a PubilcPop dialog shown on this screen does not stay up
		// once the activity is no longer in front.
		PubilcPop.dismissDialog();
	}
	
}
