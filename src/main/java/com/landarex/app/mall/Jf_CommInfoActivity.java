/*
 * Shows the details screen for one mall item. onCreate links the views, binds listeners, then
 * starts two background threads: one gets the item id from the launching Intent, the other gets
 * this activity. Once item data has been placed in spxq, initspview fills the banner, text fields,
 * color and size grids, review list and member-level label. The listener, handler and thread
 * classes read and change private state through the static getters and setters, so selection
 * indexes, chosen spec, page, current index and cart list are shared between this activity and
 * those helpers.
 */
package com.landarex.app.mall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.Jf_PjList;
import com.landarex.app.type.HomeBanner;
import com.landarex.app.type.Jf_Sp_Cart;
import com.landarex.app.type.Jf_Sp_gg;
import com.landarex.app.type.Jf_Sp_xx;
import com.landarex.app.type.VipLev;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.utils.PxAndDip;
import com.landarex.app.widget.BannerLayout_190;
import com.landarex.app.widget.FLActivity;
import com.landarex.common.adapter.Jf_GG_YS_GridItemAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommInfoHandler;
import unnamed.CommSpecSelectListener;
import unnamed.CommPicTabListener;
import unnamed.CommPicTabAltListener;
import unnamed.CommCartListener;
import unnamed.CommLoadThread;
import unnamed.CommVipLevelThread;
import unnamed.CommCloseListener;
import unnamed.CommEvalListener;
import unnamed.CommQtyDecListener;
import unnamed.CommQtyIncListener;
import unnamed.CommHideListener;
import unnamed.CommSigninListener;
import unnamed.CommBuyListener;
import unnamed.ColorItemClickListener;

/**
 * 
 * 商品详情页面
 */
public class Jf_CommInfoActivity extends FLActivity {
	public EditText numedt;
	private String shakeid;
	private int isfree;
	ArrayList<HomeBanner> bannerlist;
	private LayoutInflater inflater;
	private TextView des, pct, pj, jzgm, vipdj;
	public VipLev lv;
	private ImageView vip_img, vip_badge;
	public Jf_Sp_xx spxq;
	public List<Jf_Sp_gg> spgg;
	private ArrayList<Jf_Sp_Cart> cartList;
	private int current;
	/**
	 * Starts as "-1" and changes only through setSpggsel.
	 */
	private String spggsel = "-1";
	private String selectedSpec = "";
	String titlepic;
	String color = "";
	String size = "";
	private PullToRefreshListView commPjList;
	private int page = 1;
	private LinearLayout specLayout;
	private ScrollView scrollView;
	private TextView nameTxt, marketPriceTxt, priceTxt, discountTxt;
	private BannerLayout_190 bannerLay;
	private ImageView minusBtn, addBtn, collectBtn;
	private LinearLayout colorLy, sizeLy;
	private GridView colorGridView, sizeGridView;
	private Jf_GG_YS_GridItemAdapter colorAdapter, sizeAdapter;
	private ImageButton addGoodsBtn;
	private Button buyNowBtn, takeCartBtn;
	/**
	 * Hold the distinct yanse and guige values in first-seen order. They are filled by initspview
	 * and never cleared, so a repeated call adds only values not yet present.
	 */
	public List<String> colorList = new ArrayList<String>(),
			sizeList = new ArrayList<String>();
	/**
	 * Eleven drawable ids, handed to helpers through getColorImg.
	 */
	private int[] colorImg = { R.drawable.jf_cart_ic0, R.drawable.jf_cart_ic1,
			R.drawable.jf_cart_ic2, R.drawable.jf_cart_ic3, R.drawable.jf_cart_ic4,
			R.drawable.jf_cart_ic5, R.drawable.jf_cart_ic6, R.drawable.jf_cart_ic7,
			R.drawable.jf_cart_ic8, R.drawable.jf_cart_ic9, R.drawable.jf_cart_ic10 };
	private int selectcolor, selectsize;
	private SharedPreferences userSettings;

	/**
	 * Built with this activity; initspview sends it message 1 once both spec lists have entries.
	 */
	public Handler handler = new CommInfoHandler(this);
	/**
	 * Comes from the Intent extra "type" and falls back to 1 when the extra is absent.
	 */
	private int reqtype;

	// 静态访问方法
	public static TextView getMarketPriceTxt(Jf_CommInfoActivity activity) {
		return activity.marketPriceTxt;
	}

	public static TextView getDiscountTxt(Jf_CommInfoActivity activity) {
		return activity.discountTxt;
	}

	public static TextView getPriceTxt(Jf_CommInfoActivity activity) {
		return activity.priceTxt;
	}

	public static LinearLayout getSpecLayout(Jf_CommInfoActivity activity) {
		return activity.specLayout;
	}

	public static Jf_GG_YS_GridItemAdapter getColorAdapter(Jf_CommInfoActivity activity) {
		return activity.colorAdapter;
	}

	public static Jf_GG_YS_GridItemAdapter getSizeAdapter(Jf_CommInfoActivity activity) {
		return activity.sizeAdapter;
	}

	public static ImageView getCollectBtn(Jf_CommInfoActivity activity) {
		return activity.collectBtn;
	}

	public static int getSelectcolor(Jf_CommInfoActivity activity) {
		return activity.selectcolor;
	}

	public static int getSelectsize(Jf_CommInfoActivity activity) {
		return activity.selectsize;
	}

	public static void setSelectcolor(Jf_CommInfoActivity activity, int value) {
		activity.selectcolor = value;
	}

	public static void setSelectsize(Jf_CommInfoActivity activity, int value) {
		activity.selectsize = value;
	}

	public static void setPage(Jf_CommInfoActivity activity, int value) {
		activity.page = value;
	}

	public static int getPage(Jf_CommInfoActivity activity) {
		return activity.page;
	}

	public static ImageView getVipImg(Jf_CommInfoActivity activity) {
		return activity.vip_img;
	}

	public static ImageView getVipBadge(Jf_CommInfoActivity activity) {
		return activity.vip_badge;
	}

	public static void setCurrent(Jf_CommInfoActivity activity, int value) {
		activity.current = value;
	}

	public static int getCurrent(Jf_CommInfoActivity activity) {
		return activity.current;
	}

	public static void setSpggsel(Jf_CommInfoActivity activity, String value) {
		activity.spggsel = value;
	}

	public static String getSpggsel(Jf_CommInfoActivity activity) {
		return activity.spggsel;
	}

	public static int getReqtype(Jf_CommInfoActivity activity) {
		return activity.reqtype;
	}

	public static void setCartList(Jf_CommInfoActivity activity, ArrayList<Jf_Sp_Cart> value) {
		activity.cartList = value;
	}

	public static ArrayList<Jf_Sp_Cart> getCartList(Jf_CommInfoActivity activity) {
		return activity.cartList;
	}

	public static void setSelectedSpec(Jf_CommInfoActivity activity, String value) {
		activity.selectedSpec = value;
	}

	public static String getSelectedSpec(Jf_CommInfoActivity activity) {
		return activity.selectedSpec;
	}

	public static int[] getColorImg(Jf_CommInfoActivity activity) {
		return activity.colorImg;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		// Kept for initspview, which passes it to PxAndDip.getRawSize to size the review list.
		inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setContentView(R.layout.activity_jf_commodity_info);

		// Order matters: bindListener sets listeners on fields that linkUiVar assigns, and
		// ensureUi starts loading only after every view exists.
		linkUiVar();
		bindListener();
		ensureUi();

	}

	// 关联屏幕元素变量
	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.btnBack))
				.setOnClickListener(new CommCloseListener(this));
		scrollView = (ScrollView) findViewById(R.id.mScrollView);
		// Private "user" preferences for this app.
		userSettings = getSharedPreferences("user",
				Context.MODE_PRIVATE);
		specLayout = (LinearLayout) findViewById(R.id.llayoutSigin);
		buyNowBtn = (Button) findViewById(R.id.btnSure2);
		takeCartBtn = (Button) findViewById(R.id.btn_sub);
		addGoodsBtn = (ImageButton) findViewById(R.id.btnshare);
		minusBtn = (ImageView) findViewById(R.id.imagedel);
		addBtn = (ImageView) findViewById(R.id.imageadd);
		numedt = (EditText) findViewById(R.id.editNum);
		nameTxt = (TextView) findViewById(R.id.textname);
		marketPriceTxt = (TextView) findViewById(R.id.textckj);
		vipdj = (TextView) findViewById(R.id.textvip);
		priceTxt = (TextView) findViewById(R.id.jftext);
		discountTxt = (TextView) findViewById(R.id.kctext);
		des = (TextView) findViewById(R.id.textcontent);
		pct = (TextView) findViewById(R.id.hpdtext);
		pj = (TextView) findViewById(R.id.peopletext);
		jzgm = (TextView) findViewById(R.id.seachmore);
		colorLy = (LinearLayout) findViewById(R.id.jflayoutpoint);
		sizeLy = (LinearLayout) findViewById(R.id.xjlayoutpoint);
		colorGridView = (GridView) findViewById(R.id.ysgallery);
		sizeGridView = (GridView) findViewById(R.id.gggallery);
		commPjList = (PullToRefreshListView) findViewById(R.id.pjlistview);
		collectBtn = (ImageView) findViewById(R.id.imagecar);
		vip_img = (ImageView) findViewById(R.id.seljf);
		vip_badge = (ImageView) findViewById(R.id.selxj);
		// Both VIP icons get their starting drawables before any level data arrives.
		AsyncImageUtils.setImagePicasso(mContext, vip_img, "",
				R.drawable.jf_select_bt_yes);
		AsyncImageUtils.setImagePicasso(mContext, vip_badge, "",
				R.drawable.jf_select_bt_no);
		reqtype = getIntent().getIntExtra("type", 1);
	}

	@Override
	@SuppressLint("ResourceAsColor")
	public void bindListener() {
		// Every listener is built with this activity, so it can read and change the shared state
		// through the static accessors.
		jzgm.setOnClickListener(new CommQtyDecListener(this));
		minusBtn.setOnClickListener(new CommQtyIncListener(this));
		addBtn.setOnClickListener(new CommHideListener(this));
		specLayout.setOnClickListener(new CommSigninListener(this));
		buyNowBtn.setOnClickListener(new CommBuyListener(this));
		takeCartBtn.setOnClickListener(new CommCartListener(this));
		// Item taps on the two grids go to separate listeners, one for color and one for spec.
		colorGridView.setOnItemClickListener(new ColorItemClickListener(this));
		sizeGridView.setOnItemClickListener(new CommSpecSelectListener(this));
		colorLy.setOnClickListener(new CommPicTabListener(this));
		sizeLy.setOnClickListener(new CommPicTabAltListener(this));
		collectBtn.setOnClickListener(new CommEvalListener(this));
	}

	@Override
	public void ensureUi() {
		// Missing string extras come back as null; "free" defaults to 0 when absent.
		Intent in = getIntent();
		String id = in.getStringExtra("id");
		titlepic = in.getStringExtra("titlePic");
		isfree = in.getIntExtra("free", 0);
		shakeid = in.getStringExtra("shakeId");

		bannerLay = (BannerLayout_190) findViewById(R.id.bannerHome);
		// The banner is set up here, before initspview refills bannerlist.
		bannerLay.update(mActivity);
		bannerlist = new ArrayList<HomeBanner>();
		// The loader gets the item id; the VIP-level thread gets this activity as both of its
		// arguments.
		new CommLoadThread(Jf_CommInfoActivity.this, id).start();
		new CommVipLevelThread(this, this).start();
	}

	/**
	 * Requires spxq to be set and linkUiVar to have run. Selecttype "1" shows only the color row,
	 * "2" only the size row and "3" both; any other value leaves the layout's own visibility.
	 */
	public void initspview() {

		if ("1".equals(spxq.getSelecttype())) {
			colorLy.setVisibility(View.VISIBLE);
			sizeLy.setVisibility(View.GONE);
		}

		if ("2".equals(spxq.getSelecttype())) {
			sizeLy.setVisibility(View.VISIBLE);
			colorLy.setVisibility(View.GONE);
		}

		if ("3".equals(spxq.getSelecttype())) {
			colorLy.setVisibility(View.VISIBLE);
			sizeLy.setVisibility(View.VISIBLE);
		}

		// Each picture URL becomes one banner entry, and the banner refreshes only when a picture
		// list exists. bannerlist is not cleared, so calling this again adds the pictures a second
		// time.
		List<String> sppic = spxq.getPics();
		if (sppic != null) {
			for (int i = 0; i < sppic.size(); i++) {
				bannerlist.add(new HomeBanner(sppic.get(i).toString()));
			}
			bannerLay.refresh(bannerlist);
		}

		nameTxt.setText(spxq.getName());
		marketPriceTxt.setText("100");
		priceTxt.setText("100");
		discountTxt.setText("0");
		des.setText(spxq.getContent());
		pct.setText(spxq.getHpd());
		pj.setText(spxq.getPjcs());

		// Kept in a public field so helpers can match a chosen color and size back to a spec
		// entry.
		spgg = spxq.getGglist();

		// Duplicates are removed per column. Example: entries (red,S), (red,M), (blue,S) give
		// colorList [red, blue] and sizeList [S, M].
		if (spgg != null) {
			for (int i = 0; i < spgg.size(); i++) {
				Jf_Sp_gg sp_gg = spgg.get(i);
				if (!colorList.contains(sp_gg.getYanse())) {
					colorList.add(sp_gg.getYanse());
				}
				if (!sizeList.contains(sp_gg.getGuige())) {
					sizeList.add(sp_gg.getGuige());
				}
			}
		}

		colorAdapter = new Jf_GG_YS_GridItemAdapter(mContext);
		sizeAdapter = new Jf_GG_YS_GridItemAdapter(mContext);
		colorGridView.setAdapter(colorAdapter);
		sizeGridView.setAdapter(sizeAdapter);
		colorAdapter.setDataChange(colorList);
		sizeAdapter.setDataChange(sizeList);

		// The first color and first size are preselected, and message 1 is sent, only when both
		// lists have at least one value.
		if (colorList.size() > 0 && sizeList.size() > 0) {
			colorAdapter.setSelectedItem(0);
			sizeAdapter.setSelectedItem(0);
			handler.sendEmptyMessage(1);
		}
		// The review list is given the height of all its rows so it does not scroll inside the
		// ScrollView. Example: 3 reviews give a height of 3 × getRawSize(inflater, 1, 40).
		// getPjlist must not return null here.
		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) commPjList
				.getLayoutParams();
		params1.height = (int) (spxq.getPjlist().size() * PxAndDip
				.getRawSize(inflater, 1, 40));
		commPjList.setLayoutParams(params1);
		new Jf_PjList(commPjList, mActivity, spxq.getPjlist());

		// Integer.valueOf throws if the level is not numeric. Levels 0 to 9 each get a label; any
		// other number leaves the text unchanged.
		switch (Integer.valueOf(spxq.getVipLevel())) {
		case 0:
			vipdj.setText("普通会员");
			break;
		case 1:
			vipdj.setText("一星级会员");
			break;
		case 2:
			vipdj.setText("二星级会员");
			break;
		case 3:
			vipdj.setText("三星级会员");
			break;
		case 4:
			vipdj.setText("四星级会员");
			break;
		case 5:
			vipdj.setText("五星级会员");
			break;
		case 6:
			vipdj.setText("钻石级会员");
			break;
		case 7:
			vipdj.setText("白金级会员");
			break;
		case 8:
			vipdj.setText("皇冠级会员");
			break;
		case 9:
			vipdj.setText("总统级会员");
			break;

		}

	}
}
