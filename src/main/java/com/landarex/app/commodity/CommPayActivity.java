/*
 * Shows the order confirmation for one item handed over by the caller. ensureUi reads the specs,
 * quantity, id, a serialized MallInfo, the picture, the free flag and the shake id from the
 * intent. It fills the name, price and points views, then shows a loading layout and requests the
 * purchase view through payCallback. onCreate runs linkUiVar, bindListener and ensureUi in that
 * order, then registers a broadcast receiver that onDestroy unregisters. When the activity started
 * for request code 10 reports success, an order list screen is opened according to
 * DataUtil.getCategory().
 */
package com.landarex.app.commodity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.MallInfo;
import com.landarex.app.type.adr;
import com.landarex.app.user.UserOrderExchangeListActivity;
import com.landarex.app.user.UserOrderFligthsListActivity;
import com.landarex.app.user.UserOrderHotelListActivity;
import com.landarex.app.user.UserOrderResListActivity;
import com.landarex.app.user.UserOrderTakeoutListActivity;
import com.landarex.app.user.UserOrderTrainListActivity;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.OrderCallback;
import unnamed.ShippingClickListener;
import unnamed.SubmitClickListener3;
import unnamed.PaymentResultReceiver;
import unnamed.BalanceCallback;
import unnamed.PayCallback2;
import unnamed.PayBackClickListener;
import unnamed.PayUiHandler;
import unnamed.CouponClickListener;
import unnamed.PointsClickListener;
import unnamed.PayMethodClickListener;
import unnamed.AddressClickListener;

/**
 * 商品兑换
 */
public class CommPayActivity extends FLActivity {
    private TextView goodsNameText;
    private TextView integralText;
    private TextView priceText;
    private TextView oldPriceText;
    TextView specText;
    private TextView payAmountText;
    private LinearLayout specLayout;
    private LinearLayout addressLayout;
    private ImageView goodsImage;
    private TextView subtotalText;

    /**
     * Read from the "id" extra, then sent to goodBuyView and exposed through getGoodsId.
     */
    private String goodsId;
    /**
     * Public and never assigned in this class, so it stays null unless code holding the activity
     * sets it.
     */
    public adr addressInfo;
    public String spec1, spec2;
    /**
     * The item count from the "num" extra, 0 when absent. The points text is always multiplied by
     * it, but the money amounts are multiplied only when buy_type is not "1".
     */
    public int quantity;
    /**
     * Deserialized from the "MallInfo" extra, and changed in place when the free flag is 1.
     */
    public MallInfo mallInfo;

    /**
     * The four check icons are only looked up in linkUiVar and exposed through static accessors;
     * nothing in this class changes them.
     */
    private ImageView checkIcon1;
    private ImageView checkIcon2;
    private ImageView checkIcon3;
    private ImageView checkIcon4;

    private LinearLayout couponLayout;
    private LinearLayout pointsLayout;
    private LinearLayout payMethodLayout;
    private LinearLayout shippingLayout;

    private TextView couponText;
    private TextView pointsText;
    private TextView shippingText;
    private TextView balanceText;
    private TextView pointsBalanceText;

    private Button submitButton;

    private EditText remarkEdit;

    private ScrollView mainScroll;
    private ScrollView addressScroll;

    /**
     * Starts at 2 and changes only through setPayMethod; within this class it is read only by
     * getPayMethod.
     */
    private int payMethod = 2;

    private LinearLayout priceLayout;

    private TextView totalText;
    private TextView shippingFeeText;

    private TextView totalAmountText;

    private TextView actionText;

    private String titlePic;

    /**
     * Each static accessor takes the activity and returns one of its private fields, so classes
     * built with this activity can reach that state; view fields are null before linkUiVar runs.
     */
    public static ImageView getCheckIcon1(CommPayActivity activity) {
        return activity.checkIcon1;
    }

    public static ImageView getCheckIcon2(CommPayActivity activity) {
        return activity.checkIcon2;
    }

    public static ImageView getCheckIcon3(CommPayActivity activity) {
        return activity.checkIcon3;
    }

    public static ImageView getCheckIcon4(CommPayActivity activity) {
        return activity.checkIcon4;
    }

    public static TextView getTotalAmountText(CommPayActivity activity) {
        return activity.totalAmountText;
    }

    public static TextView getShippingFeeText(CommPayActivity activity) {
        return activity.shippingFeeText;
    }

    public static TextView getShippingText(CommPayActivity activity) {
        return activity.shippingText;
    }

    public static TextView getBalanceText(CommPayActivity activity) {
        return activity.balanceText;
    }

    public static TextView getPointsBalanceText(CommPayActivity activity) {
        return activity.pointsBalanceText;
    }

    public static TextView getCouponText(CommPayActivity activity) {
        return activity.couponText;
    }

    public static TextView getPayAmountText(CommPayActivity activity) {
        return activity.payAmountText;
    }

    public static TextView getSubtotalText(CommPayActivity activity) {
        return activity.subtotalText;
    }

    public static TextView getTotalText(CommPayActivity activity) {
        return activity.totalText;
    }

    public static EditText getRemarkEdit(CommPayActivity activity) {
        return activity.remarkEdit;
    }

    public static void setPayMethod(CommPayActivity activity, int payMethod) {
        activity.payMethod = payMethod;
    }

    public static int getPayMethod(CommPayActivity activity) {
        return activity.payMethod;
    }

    public static ScrollView getMainScroll(CommPayActivity activity) {
        return activity.mainScroll;
    }

    public static ScrollView getAddressScroll(CommPayActivity activity) {
        return activity.addressScroll;
    }

    /**
     * Writes selectedPaymentValue, which is declared further down and starts as an empty string.
     */
    public static void setSelectedPayment(CommPayActivity activity, String payment) {
        activity.selectedPaymentValue = payment;
    }

    public static String getSelectedPayment(CommPayActivity activity) {
        return activity.selectedPaymentValue;
    }

    public static String getGoodsId(CommPayActivity activity) {
        return activity.goodsId;
    }

    /**
     * Created in linkUiVar, so getUiHandler returns null before onCreate has run.
     */
    private Handler uiHandler;

    public static Handler getUiHandler(CommPayActivity activity) {
        return activity.uiHandler;

    }

    private int freeFlag;
    private String shakeId;

    public static int getFreeFlag(CommPayActivity activity) {
        return activity.freeFlag;
    }

    public static String getShakeId(CommPayActivity activity) {
        return activity.shakeId;
    }

    /**
     * 初始化
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // bindListener and ensureUi both dereference views that linkUiVar assigns, so this order
        // has to be kept.
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(R.layout.comm_pay);
        linkUiVar();
        bindListener();// 设置监听
        ensureUi();

        // The receiver is created and registered only after ensureUi returns. onDestroy
        // unregisters this same instance, so registering and unregistering must stay paired.
        receiver = new PaymentResultReceiver(this);
        IntentFilter filter = new IntentFilter();
        // Only broadcasts carrying exactly this action reach the receiver.
        filter.addAction("to.set.take.adr");
        registerReceiver(receiver, filter);
    }

    @Override
    public void linkUiVar() {
        // 链接返回按钮
        ImageView backImage = (ImageView) findViewById(R.id.imageView1);
        backImage.setOnClickListener(new PayBackClickListener(this));
        addressLayout = (LinearLayout) findViewById(R.id.pay_address_layout);
        goodsImage = (ImageView) findViewById(R.id.pay_goods_icon);
        goodsNameText = (TextView) findViewById(R.id.pay_goods_name);
        integralText = (TextView) findViewById(R.id.textView7);
        priceText = (TextView) findViewById(R.id.mall_info_textview_price);
        oldPriceText = (TextView) findViewById(R.id.mall_info_textview_old_price);
        specLayout = (LinearLayout) findViewById(R.id.linearLayout2);
        payAmountText = (TextView) findViewById(R.id.pay_pay_amount);
        subtotalText = (TextView) findViewById(R.id.pay_subtotal);
        checkIcon1 = (ImageView) findViewById(R.id.pay_check_icon1);
        checkIcon2 = (ImageView) findViewById(R.id.pay_check_icon2);
        couponLayout = (LinearLayout) findViewById(R.id.pay_use_coupon_layout);
        pointsLayout = (LinearLayout) findViewById(R.id.mall_pay_use_points_layout);
        mainScroll = (ScrollView) findViewById(R.id.mall_pay_main_scroll);
        balanceText = (TextView) findViewById(R.id.mall_pay_balance_textview);
        pointsBalanceText = (TextView) findViewById(R.id.mall_pay_points_balance_textview);
        couponText = (TextView) findViewById(R.id.mall_pay_use_coupon_description);
        shippingFeeText = (TextView) findViewById(R.id.mall_info_shipping_fee_textview);
        pointsText = (TextView) findViewById(R.id.mall_pay_user_points_description);
        priceLayout = (LinearLayout) findViewById(R.id.mall_pay_price_layout);
        shippingText = (TextView) findViewById(R.id.mall_pay_shipping_textview);
        addressScroll = (ScrollView) findViewById(R.id.mall_pay_address_scroll);
        shippingLayout = (LinearLayout) findViewById(R.id.mall_pay_shipping_layout);
        submitButton = (Button) findViewById(R.id.button1);
        actionText = (TextView) findViewById(R.id.textView1);
        totalAmountText = (TextView) findViewById(R.id.mall_pay_total_amount_textview);
        specText = (TextView) findViewById(R.id.pay_first_spec);
        checkIcon3 = (ImageView) findViewById(R.id.textview_1_1_3_icon);
        payMethodLayout = (LinearLayout) findViewById(R.id.linearLayout3);
        checkIcon4 = (ImageView) findViewById(R.id.pay_check_icon4);
        totalText = (TextView) findViewById(R.id.pay_total);
        remarkEdit = (EditText) findViewById(R.id.mall_pay_comment_layout);
        // Constructed with this activity before bindListener runs, so listeners can reach it
        // through getUiHandler from the first click.
        uiHandler = new PayUiHandler(this);
    }

    @Override
    public void bindListener() {
        // 设置优惠券选机监听
        couponLayout.setOnClickListener(new CouponClickListener(this));
        // 积分选机
        pointsLayout.setOnClickListener(new PointsClickListener(this));
        payMethodLayout.setOnClickListener(new PayMethodClickListener(this));
        addressLayout.setOnClickListener(new AddressClickListener(this));
        shippingLayout.setOnClickListener(new ShippingClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener3(this));
    }

    /**
     * 加载数据
     */
    @Override
    public void ensureUi() {
        // Of the four amount views, only the pay amount starts visible, and nothing later in this
        // method changes their visibility.
        totalAmountText.setVisibility(View.GONE);
        payAmountText.setVisibility(View.VISIBLE);
        subtotalText.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);
        // 获得传送过来的id
        Intent intent = getIntent();
        spec1 = intent.getStringExtra("param1");
        spec2 = intent.getStringExtra("param2");
        // Defaults to 0 when the extra is missing, which makes every product taken with it 0.
        quantity = intent.getIntExtra("num", 0);
        goodsId = intent.getStringExtra("id");
        // Must be present, because the lines below dereference mallInfo without a null check and a
        // missing extra throws a NullPointerException.
        mallInfo = (MallInfo) intent.getSerializableExtra("MallInfo");

        titlePic = intent.getStringExtra("titlePic");
        freeFlag = intent.getIntExtra("free", 0);
        shakeId = intent.getStringExtra("shakeId");

        String shakeIdMessage = "shake_id***********" + shakeId;

        AsyncImageUtils.setImagePicasso(mContext, goodsImage, titlePic,
                R.drawable.icon_done, 70, 70);
        String picsMessage = "mMallInfo.getPics()：" + mallInfo.getPics();
        // Zeroing the integral and price before any view is filled makes every amount and points
        // text below show 0. It changes the mallInfo object itself, not just what is displayed.
        if (freeFlag == 1) {
            mallInfo.setIntegral("0");
            mallInfo.setPrice("0");
            actionText.setText("领取商品");
            submitButton.setText("立刻领取");
        }
        // 商品
        goodsNameText.setText(mallInfo.getName());
        // 积分
        integralText.setText(mallInfo.getIntegral());
        // 价格
        priceText.setText(mallInfo.getPrice());
        // Only the old price and the amount views get the 元 suffix; priceText shows the bare price
        // string.
        oldPriceText.setText(mallInfo.getOld_price() + "元");
        // 需要支付的钱
        payAmountText.setText(mallInfo.getPrice() + "元");
        // 合计：
        totalAmountText.setText(mallInfo.getPrice() + "元");
        subtotalText.setText(mallInfo.getPrice() + "元");
        totalText.setText(mallInfo.getPrice() + "元");
        // 得到的积分
        pointsText
                .setText(Integer.valueOf(mallInfo.getIntegral()) * quantity + "积分");
        // Comparing from the literal keeps a null buy_type from throwing. When buy_type is "1",
        // the spec and price layouts are hidden and the amounts stay at the unit price. Both
        // branches set the points text to integral times quantity, where Integer.valueOf throws
        // NumberFormatException on a non-integer: integral "50" with quantity 3 gives 150积分.
        if ("1".equals(mallInfo.getBuy_type())) {
            specLayout.setVisibility(View.GONE);
            priceLayout.setVisibility(View.GONE);
        } else {
            // Builds the spec line from whichever specs are non-empty. For example, spec1 "A",
            // spec2 "" and quantity 2 give 规格:A    数量：2, and with no specs and quantity 0 the line
            // is hidden.
            if (spec1 != null && spec2 != null && spec1.length() > 0 && spec2.length() > 0) {
                specText.setText("规格:" + spec1 + "," + spec2 + "    数量：" + quantity);
            } else if (spec1 != null && spec1.length() > 0) {
                specText.setText("规格:" + spec1 + "    数量：" + quantity);
            } else if (spec2 != null && spec2.length() > 0) {
                specText.setText("规格:" + spec2 + "    数量：" + quantity);
            } else if (quantity > 0) {
                specText.setText("数量：" + quantity);
            } else {
                specText.setVisibility(View.GONE);
            }
            // 需要支付的钱
            payAmountText.setText((Double.valueOf(mallInfo.getPrice()) * quantity) + "元");
            // 合计：
            subtotalText.setText((Double.valueOf(mallInfo.getPrice()) * quantity) + "元");
            // The amount texts parse the price as a double and multiply it by quantity, so the
            // result always has a decimal part: price "12.5" with quantity 2 gives 25.0元, and "10"
            // with quantity 1 gives 10.0元. A non-numeric price throws NumberFormatException.
            totalAmountText.setText((Double.valueOf(mallInfo.getPrice()) * quantity) + "元");
            totalText.setText((Double.valueOf(mallInfo.getPrice()) * quantity) + "元");
            String numMessage = "取得的num-----------------" + quantity;
            // 得到的积分
            pointsText.setText(Integer.valueOf(mallInfo.getIntegral()) * quantity + "积分");
            specLayout.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.VISIBLE);
        }
        ((FLActivity) mActivity).showLoadingLayout("努力加载……");
        // Requests the purchase view for goodsId, and its response is handled by payCallback.
        new Api(payCallback, mApp).goodBuyView(goodsId);
    }

    private String selectedPaymentValue = "";

    /**
     * Null until onCreate creates and registers it.
     */
    BroadcastReceiver receiver = null;
    /**
     * All three callbacks are created at field initialization with this activity, before onCreate
     * runs.
     */
    public CallBack orderCallback = new OrderCallback(CommPayActivity.this);
    public CallBack balanceCallback = new BalanceCallback(CommPayActivity.this);
    CallBack payCallback = new PayCallback2(CommPayActivity.this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Static, so one value is shared by every instance of this activity for the life of the
     * process, starting at 0.
     */
    public static long lastClickTime = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 10 is handled; results for any other code are ignored.
        switch (requestCode) {
            case 10:
                // The returned intent must carry extras holding a pay_result string, otherwise a
                // null data, extras or result throws a NullPointerException here or at the
                // comparison.
                String result = data.getExtras().getString("pay_result");
                if (result.equalsIgnoreCase("success")) {// 支付成功
                    Intent intent = new Intent();
                    // Categories 0 to 5 each open one order list. This activity is not finished,
                    // so it stays beneath that list in the back stack.
                    switch (DataUtil.getCategory()) {
                        // 餐饮商家
                        case 0:
                            intent.setClass(mActivity, UserOrderResListActivity.class);
                            mActivity.startActivity(intent);
                            break;
                        // 外卖商家
                        case 1:
                            intent.setClass(mActivity, UserOrderTakeoutListActivity.class);
                            mActivity.startActivity(intent);
                            break;
                        // 火车票
                        case 2:
                            intent.setClass(mActivity, UserOrderTrainListActivity.class);
                            mActivity.startActivity(intent);
                            break;
                        // 飞机票
                        case 3:
                            intent.setClass(mActivity, UserOrderFligthsListActivity.class);
                            mActivity.startActivity(intent);
                            break;
                        // 住宿
                        case 4:
                            intent.setClass(mActivity, UserOrderHotelListActivity.class);
                            mActivity.startActivity(intent);
                            break;
                        // 商品兑换
                        case 5:
                            intent.setClass(mActivity, UserOrderExchangeListActivity.class);
                            mActivity.startActivity(intent);
                            break;
                        // Any other category opens nothing, and failure or cancellation likewise
                        // leaves the screen as it is.
                        default:
                            break;
                    }
                } else if (result.equalsIgnoreCase("fail")) {// 支付失败
                } else if (result.equalsIgnoreCase("cancel")) {// 支付取消
                }
                break;
        }
    }
}
