/*
 * Shows the cabins on sale for one chosen flight. ensureUi reads the flight details and a
 * serialized list of FlifhtsSeat from the launching intent, fills the header views, and then
 * setCertification inflates one row per seat into seat_content. Each row's order button gets a
 * FlightsGoListClickListener that is handed that row's seat label, and rows with zero tickets left
 * have the button disabled. Static getters expose the intent-derived fields to those listeners and
 * to FlightsSeatCallback. onPause dismisses any PubilcPop dialog.
 */
package com.landarex.app.flights;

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
import com.landarex.app.type.FlifhtsSeat;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.FlightsSeatCallback;
import unnamed.FlightsSeatCloseListener;
import unnamed.FlightsGoListClickListener;

public class FlightsSelectSeatActivity extends FLActivity {

    private MainApplication app;
    public ArrayList<FlifhtsSeat> seatItems;
    /**
     * Seat list read from the "SeatList" extra; setCertification draws it and needs it non-null.
     */
    private ArrayList<FlifhtsSeat> seatList;
    private TextView titleView;
    private TextView dateView;
    private TextView topDepartTime;
    private TextView topArriveTime;
    private TextView nextDepartCity;
    private TextView nextArriveCity;
    private TextView companyName;
    private TextView seatType;
    private String departCode;

    private String departTime;

    private String arriveTime;

    private String flightDate;
    private String weekDay;
    private String departCity;
    private String arriveCity;
    private String flightNo;
    private String airlineCode;
    private String seatTypeStr;
    private String companyNameStr;
    private LayoutInflater inflate;
    public String tag = "";
    /**
     * Created together with the activity, so the callback always refers to this instance.
     */
    public CallBack callBack = new FlightsSeatCallback(this);
    private String arriveCode;
    private String nextDepartCityStr;
    private String nextArriveCityStr;

    private LinearLayout seatLy;
    /**
     * Value of the "back" int extra, 0 when the launcher did not set it.
     */
    private int back;
    /**
     * Value of the "oil" double extra, 0 when absent.
     */
    private double oil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flights_seat);
        // The inflater has to be assigned before ensureUi runs, because setCertification uses it
        // to build every seat row.
        inflate = (LayoutInflater) this.getBaseContext()
                .getSystemService(this.LAYOUT_INFLATER_SERVICE);
        app = mApp;

        // linkUiVar assigns the views that ensureUi writes to, so this order is required.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any open PubilcPop dialog whenever the activity leaves the foreground, so it does
        // not stay attached to a screen the user has left.
        PubilcPop.dismissDialog();
    }

    @Override
    public void linkUiVar() {
        ImageView closeBtn = (ImageView) findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new FlightsSeatCloseListener(this));
        titleView = (TextView) findViewById(R.id.headertitle);
        dateView = (TextView) findViewById(R.id.date);
        topDepartTime = (TextView) findViewById(R.id.departTime);
        topArriveTime = (TextView) findViewById(R.id.arriveTime);
        nextDepartCity = (TextView) findViewById(R.id.nextDepartCity);
        nextArriveCity = (TextView) findViewById(R.id.nextArriveCity);
        companyName = (TextView) findViewById(R.id.companyName);
        seatType = (TextView) findViewById(R.id.seatType);
        seatLy = (LinearLayout) findViewById(R.id.seat_content);
    }

    @Override
    public void bindListener() {
    }

    @Override
    public void ensureUi() {

        Intent intent = getIntent();
        // Unchecked cast of the serialized extra. If "SeatList" is missing, seatList is null and
        // setCertification fails on size().
        seatList = (ArrayList<FlifhtsSeat>) intent
                .getSerializableExtra("SeatList");
        departCode = intent.getStringExtra("code1");
        arriveCode = intent.getStringExtra("code2");
        flightDate = intent.getStringExtra("time");
        weekDay = intent.getStringExtra("timeweek");
        departCity = intent.getStringExtra("adr1");
        arriveCity = intent.getStringExtra("adr2");
        oil = intent.getDoubleExtra("oil", 0);
        nextDepartCityStr = intent.getStringExtra("nadr1");
        nextArriveCityStr = intent.getStringExtra("nadr2");
        flightNo = intent.getStringExtra("flino");
        airlineCode = intent.getStringExtra("airLineCode");
        departTime = intent.getStringExtra("offtime");
        arriveTime = intent.getStringExtra("arrtime");
        companyNameStr = intent.getStringExtra("company");
        seatTypeStr = intent.getStringExtra("type");
        // getIntExtra and getDoubleExtra fall back to 0, while the string extras above become null
        // when absent.
        back = intent.getIntExtra("back", 0);

        // The title joins the two city names with a hyphen, so "A" and "B" show as "A-B".
        titleView.setText(departCity + "-" + arriveCity);
        // The date view shows the "timeweek" extra; the "time" value in flightDate is not
        // displayed here.
        dateView.setText(weekDay);
        topDepartTime.setText(departTime);
        topArriveTime.setText(arriveTime);
        nextDepartCity.setText(nextDepartCityStr);
        nextArriveCity.setText(nextArriveCityStr);
        companyName.setText(companyNameStr);
        seatType.setText(seatTypeStr);

        setCertification(seatList);

    }

    /**
     * Rebuilds the seat rows: one inflated flights_seat_item per list element, added in list
     * order.
     */
    protected void setCertification(ArrayList<FlifhtsSeat> seatItems2) {

        // Clearing first means calling this again replaces the rows instead of appending
        // duplicates.
        seatLy.removeAllViews();

        for (int i = 0; i < seatItems2.size(); i++) {

            // Inflating with a null parent means the row root's layout params from XML are not
            // applied until addView supplies defaults.
            View view = inflate.inflate(R.layout.flights_seat_item, null);
            TextView seat = (TextView) view.findViewById(R.id.seatType);
            TextView recCount = (TextView) view
                    .findViewById(R.id.recommondCount);
            Button go = (Button) view.findViewById(R.id.goOrder);
            TextView CouponHint = (TextView) view.findViewById(R.id.CouponHint);
            TextView preFerential = (TextView) view
                    .findViewById(R.id.preFerential);

            // The row label is the cabin name directly followed by the cabin code, so "Economy"
            // and "Y" give "EconomyY".
            seat.setText(seatItems2.get(i).getCabinName()
                    + seatItems2.get(i).getCabin());
            // Ticket count comes as a string; a non-numeric value makes parseInt throw
            // NumberFormatException. A count of "0" shows the sold-out text in the theme color and
            // disables the order button, while "5" shows "5张" and keeps it enabled.
            if (Integer.parseInt(seatItems2.get(i).getTicketCount()) == 0) {
                recCount.setText("已售完");
                recCount.setTextColor(getResources().getColor(R.color.theme));
                go.setEnabled(false);
            } else {
                recCount.setText(seatItems2.get(i).getTicketCount() + "张");
            }
            CouponHint.setText(seatItems2.get(i).getFare());
            preFerential.setText("优惠￥" + seatItems2.get(i).getYouHui());
            // The listener receives this row's seat TextView, so a click can tell which cabin was
            // chosen from its label.
            go.setOnClickListener(new FlightsGoListClickListener(this, seat));

            seatLy.addView(view);
        }

    }

    public static MainApplication getApp(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.app;
    }

    public static String getDepartCode(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.departCode;
    }

    public static String getArriveCode(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.arriveCode;
    }

    public static String getFlightDate(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.flightDate;
    }

    public static String getWeekDay(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.weekDay;
    }

    public static String getDepartCity(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.departCity;
    }

    public static String getArriveCity(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.arriveCity;
    }

    public static String getFlightNo(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.flightNo;
    }

    public static String getArriveTime(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.arriveTime;
    }

    public static String getAirlineCode(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.airlineCode;
    }

    public static String getDepartTime(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.departTime;
    }

    public static String getSeatType(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.seatTypeStr;
    }

    public static String getCompanyName(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.companyNameStr;
    }

    /**
     * 字符串时间转化
     *
     * @param date
     * @return HH:mm 格式的时间
     */
    public static String getdate(String date) {
        // Reformats a "yyyy-MM-dd HH:mm:ss" string to "HH:mm", so a time part of 14:05:30 yields
        // "14:05". If parsing fails, the stack trace is printed, date2 stays null and
        // Calendar.setTime throws NullPointerException.
        SimpleDateFormat sdf;
        Date date2 = null;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String longStr = "";
        Calendar rightNow = Calendar.getInstance();
        try {
            date2 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        rightNow.setTime(date2);
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
        longStr = sdf1.format(rightNow.getTime());
        return longStr;
    }

    public static String getNextArriveCity(
            FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.nextArriveCityStr;
    }

    public static String getNextDepartCity(
            FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.nextDepartCityStr;
    }

    /**
     * Returns the "back" extra, 0 when it was not supplied.
     */
    public static int getBackFlag(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.back;
    }


    /**
     * Returns the "oil" extra, 0 when it was not supplied.
     */
    public static double getOilFee(FlightsSelectSeatActivity flightsSelectSeatActivity) {
        return flightsSelectSeatActivity.oil;
    }

}
