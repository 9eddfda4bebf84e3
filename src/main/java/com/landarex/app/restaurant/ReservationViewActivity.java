/*
 * Reads a restaurant object from the "type" extra and fills the header from it. It then starts up
 * to three requests: the dishes and the comments of the seller ID, and the user's favourite shops
 * by token, which is asked for only when the user is logged in. Until the answers arrive, the
 * content and bottom bar stay hidden behind the loading layout. The callbacks record progress
 * through markDishesLoaded and markCommentsLoaded and reach the views and flags through the public
 * static accessors.
 */
package com.landarex.app.restaurant;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.type.Food;
import com.landarex.app.type.comment;
import com.landarex.app.type.photo;
import com.landarex.app.type.restaurent;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.CallPhoneClickListener2;
import unnamed.CloseClickListener;
import unnamed.CollectClickListener2;
import unnamed.CollectToggleCallback;
import unnamed.DishGalleryClickListener;
import unnamed.DishListCallback;
import unnamed.DismissPanelClickListener;
import unnamed.EmptyClickListener5;
import unnamed.FavoriteStatusCallback;
import unnamed.ImageClickListener;
import unnamed.OrderClickListener;
import unnamed.OrderDismissClickListener;
import unnamed.PhotoGalleryClickListener;
import unnamed.ReservationCommentsClickListener;
import unnamed.ReservationCommentsOpenListener;
import unnamed.ReservationDetailCallback;
import unnamed.TakeoutClickListener;

/**
 * The older restaurant detail, for a restaurant of the older list handed over whole ("type"): its
 * data, photos, dishes and first comment, the favourite mark, and booking or takeout. The dishes
 * and comments load apart; the content shows once both are in.
 */
public class ReservationViewActivity extends FLActivity {
	/**
	 * These public fields are filled from outside, by code that holds the activity; nothing in
	 * this class writes them.
	 */
	public ArrayList<Food> foods;
	public ArrayList<comment> comments;
	/**
	 * Starts as an empty list, so the photo count can be shown even when the restaurant has no
	 * image URLs.
	 */
	public ArrayList<String> photos = new ArrayList<String>();
	/**
	 * This callback is public, so it can be handed to a request from outside the class; the other
	 * three are package-visible.
	 */
	public CallBack collectCallBack = new CollectToggleCallback(this);
	CallBack dishCallBack = new DishListCallback(this);
	CallBack commentCallBack = new ReservationDetailCallback(this);
	CallBack favoriteCallBack = new FavoriteStatusCallback(this);

	private restaurent restaurant;
	/**
	 * Stays false until setCollected changes it. For a user who is not logged in, ensureUi makes
	 * no favourite request.
	 */
	private boolean collected = false;
	/**
	 * The two load flags only go from false to true, through markCommentsLoaded and
	 * markDishesLoaded, and are read back with isCommentsLoaded and isDishesLoaded.
	 */
	private boolean commentsLoaded = false;
	private boolean dishesLoaded = false;
	private LayoutInflater inflater;
	private ImageView collectImageView;
	private LinearLayout takeoutPanel;
	private LinearLayout contentLayout;
	private LinearLayout bottomLayout;
	private LinearLayout dishesLayout;
	private LinearLayout dishContainer;
	private LinearLayout commentHeaderLayout;
	private LinearLayout commentRatingLayout;
	private TextView commentUserView;
	private TextView commentDateView;
	private TextView flavorView;
	private TextView surroundingsView;
	private TextView serviceView;
	private TextView commentContentView;

	public static restaurent getRestaurant(ReservationViewActivity a) {
		return a.restaurant;
	}

	/**
	 * Returns the same field as getRestaurant, under a second name.
	 */
	public static restaurent getResInfo(ReservationViewActivity a) {
		return a.restaurant;
	}

	/**
	 * Valid only after ensureUi has set the restaurant; before that the field is null.
	 */
	public static String getSellerId(ReservationViewActivity a) {
		return a.restaurant.getSellerID();
	}

	public static boolean isCollected(ReservationViewActivity a) {
		return a.collected;
	}

	public static void setCollected(ReservationViewActivity a, boolean collected) {
		a.collected = collected;
	}

	public static ImageView getCollectImageView(ReservationViewActivity a) {
		return a.collectImageView;
	}

	public static View getTakeoutPanel(ReservationViewActivity a) {
		return a.takeoutPanel;
	}

	public static View getContentLayout(ReservationViewActivity a) {
		return a.contentLayout;
	}

	public static View getBottomLayout(ReservationViewActivity a) {
		return a.bottomLayout;
	}

	public static View getDishesLayout(ReservationViewActivity a) {
		return a.dishesLayout;
	}

	public static View getCommentHeaderLayout(ReservationViewActivity a) {
		return a.commentHeaderLayout;
	}

	public static View getCommentRatingLayout(ReservationViewActivity a) {
		return a.commentRatingLayout;
	}

	public static TextView getCommentUserView(ReservationViewActivity a) {
		return a.commentUserView;
	}

	public static TextView getCommentDateView(ReservationViewActivity a) {
		return a.commentDateView;
	}

	public static TextView getFlavorView(ReservationViewActivity a) {
		return a.flavorView;
	}

	public static TextView getSurroundingsView(ReservationViewActivity a) {
		return a.surroundingsView;
	}

	public static TextView getServiceView(ReservationViewActivity a) {
		return a.serviceView;
	}

	public static TextView getCommentContentView(ReservationViewActivity a) {
		return a.commentContentView;
	}

	public static boolean isCommentsLoaded(ReservationViewActivity a) {
		return a.commentsLoaded;
	}

	public static boolean isDishesLoaded(ReservationViewActivity a) {
		return a.dishesLoaded;
	}

	public static void markCommentsLoaded(ReservationViewActivity a) {
		a.commentsLoaded = true;
	}

	public static void markDishesLoaded(ReservationViewActivity a) {
		a.dishesLoaded = true;
	}

	/**
	 * Only forwards the score to ReservationViewActivity_x.
	 */
	public static String getServer(int score) {
		return ReservationViewActivity_x.getServer(score);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_restaurant_view);
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// linkUiVar must come first: bindListener attaches to collectImageView and takeoutPanel,
		// and ensureUi writes into the layouts found there.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		collectImageView = (ImageView) findViewById(R.id.view_collect);
		takeoutPanel = (LinearLayout) findViewById(R.id.view_takeout_panel);
		contentLayout = (LinearLayout) findViewById(R.id.view_content);
		bottomLayout = (LinearLayout) findViewById(R.id.view_bottom);
		dishesLayout = (LinearLayout) findViewById(R.id.view_dishes);
		dishContainer = (LinearLayout) findViewById(R.id.view_dish_container);
		commentHeaderLayout = (LinearLayout) findViewById(R.id.view_comment_header);
		commentRatingLayout = (LinearLayout) findViewById(R.id.view_comment_rating);
		commentUserView = (TextView) findViewById(R.id.view_comment_user);
		commentDateView = (TextView) findViewById(R.id.view_comment_date);
		flavorView = (TextView) findViewById(R.id.view_flavor);
		surroundingsView = (TextView) findViewById(R.id.view_surroundings);
		serviceView = (TextView) findViewById(R.id.view_service);
		commentContentView = (TextView) findViewById(R.id.view_comment_content);
	}

	@Override
	public void bindListener() {
		// Each listener is given the activity itself. The private views and flags are open to such
		// classes only through the static accessors above.
		findViewById(R.id.view_back).setOnClickListener(new CloseClickListener(this));
		collectImageView.setOnClickListener(new CollectClickListener2(this));
		findViewById(R.id.view_phone).setOnClickListener(new CallPhoneClickListener2(this));
		findViewById(R.id.view_photos).setOnClickListener(new PhotoGalleryClickListener(this));
		findViewById(R.id.view_dish_title).setOnClickListener(new DishGalleryClickListener(this));
		findViewById(R.id.view_comment).setOnClickListener(new ReservationCommentsClickListener(this));
		findViewById(R.id.view_comment_more).setOnClickListener(new ReservationCommentsOpenListener(this));
		findViewById(R.id.view_order).setOnClickListener(new OrderClickListener(this));
		// The box inside the panel has its own click listener. So a tap inside the box is handled
		// there and does not reach the panel's dismiss listener.
		takeoutPanel.setOnClickListener(new DismissPanelClickListener(this));
		findViewById(R.id.view_takeout_box).setOnClickListener(new EmptyClickListener5(this));
		findViewById(R.id.view_takeout).setOnClickListener(new TakeoutClickListener(this));
		findViewById(R.id.view_book).setOnClickListener(new OrderDismissClickListener(this));
	}

	@Override
	public void ensureUi() {
		// The extra must be present, because every line after this one dereferences restaurant.
		restaurant = (restaurent) getIntent().getSerializableExtra("type");
		((TextView) findViewById(R.id.view_name)).setText(restaurant.getSellerName());
		((ImageView) findViewById(R.id.view_level)).setImageResource(getImagename(restaurant.getAppraiseLevel()));
		((TextView) findViewById(R.id.view_price)).setText("人均：￥" + restaurant.getAverConsume());
		((TextView) findViewById(R.id.view_address)).setText(restaurant.getSellerAdd());
		((TextView) findViewById(R.id.view_mobile)).setText(restaurant.getMobile());
		// Without image URLs, photos keeps its empty list and the count reads "0张".
		if (restaurant.getSellerImageUrls() != null) {
			photos = restaurant.getSellerImageUrls();
		}
		((TextView) findViewById(R.id.view_photo_count)).setText(photos.size() + "张");
		// Both stay hidden until the dish and comment results are in; the loading layout covers
		// the wait.
		contentLayout.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// Dishes and comments each report to their own callback and their own loaded flag, so the
		// two answers are tracked apart.
		new Api(dishCallBack).get_food(restaurant.getSellerID());
		new Api(commentCallBack).get_comment(restaurant.getSellerID());
		// Skipped for a guest, so collected keeps its starting value of false.
		if (mApp.isLogged()) {
			new Api(favoriteCallBack).get_collect_shop(mApp.getToken());
		}
	}

	/** The dishes, each opening the dish pictures at itself. */
	public void setCertification(ArrayList<photo> dishes) {
		// Rebuilt from scratch, so a second call replaces the dishes rather than adding to them.
		dishContainer.removeAllViews();
		// Assumes a non-null list; an empty list leaves the section empty.
		for (int i = 0; i < dishes.size(); i++) {
			View view = inflater.inflate(R.layout.see_comment_list_item, null);
			// Each image request passes 220 and 160 and the load_picture placeholder. The label
			// joins the name, two spaces, "￥:" and the price, so a dish named Rice at 12 reads
			// "Rice  ￥:12".
			AsyncImageUtils.setImagePicasso(mContext, (ImageView) view.findViewById(R.id.image_view), dishes.get(i).getPicture(),
					R.drawable.load_picture, 220, 160);
			((TextView) view.findViewById(R.id.title_view)).setText(dishes.get(i).getName() + "  ￥:" + dishes.get(i).getPrice());
			((RelativeLayout) view.findViewById(R.id.see_restaurant_item1)).setOnClickListener(new ImageClickListener(this, i));
			dishContainer.addView(view);
		}
	}

	/** The star picture of a level "1".."5"; anything else has none lit. */
	public int getImagename(String level) {
		return X_restaurant_list.getStar(level);
	}
}
