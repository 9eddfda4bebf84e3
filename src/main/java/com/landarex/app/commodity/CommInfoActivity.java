/*
 * Shows the detail page for one commodity. onCreate gets an inflater and sets the layout, then
 * linkUiVar binds the view fields and bindListener attaches click handlers that each receive this
 * activity. ensureUi then reads the intent extras, shows a loading layout, hides the scroll view
 * and requests the item through mallInfoCallback. Static accessors that take the activity expose
 * most private views and state to classes outside this one. setParams and setParams2 each rebuild
 * a container of selectable spec buttons, while selectedSort and selectedSort2 keep the chosen
 * button and its tag for their own container.
 */
package com.landarex.app.commodity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.HomeBanner;
import com.landarex.app.type.MallInfo;
import com.landarex.app.widget.BannerLayout_190;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommInfoMallCallback;
import unnamed.SortButtonClickListener;
import unnamed.SortButton2ClickListener;
import unnamed.MallInfoCallback;
import unnamed.BackClickListener2;
import unnamed.DecreaseClickListener;
import unnamed.IncreaseClickListener;
import unnamed.ShareClickListener4;
import unnamed.ConfirmClickListener;
import unnamed.FavoriteClickListener;
import unnamed.ExchangeClickListener;

/**
 * 商品
 */
public class CommInfoActivity extends FLActivity {
    /**
     * The button last passed to selectedSort, or null before the first selection;
     * selectedSortButton2 plays the same role for specContainer2.
     */
    Button selectedSortButton = null;
    Button selectedSortButton2 = null;
    /**
     * The tag text of the selected button, kept as an empty string until a selection is made;
     * selectedSortValue2 is the same for the second group.
     */
    public String selectedSortValue = "";
    public String selectedSortValue2 = "";
    public EditText quantityInput;
    /**
     * Built during field initialization, before onCreate runs, with a reference to this activity,
     * and public so that code outside the class can use it.
     */
    public CallBack loadCallback = new CommInfoMallCallback(CommInfoActivity.this);
    CallBack mallInfoCallback = new MallInfoCallback(CommInfoActivity.this);
    /**
     * Public and never assigned in this class, so it stays null unless code outside the class sets
     * it.
     */
    public MallInfo mallInfo;
    private TextView titleText;
    /**
     * 轮播
     */
    private BannerLayout_190 bannerLayout;
    /**
     * 轮播数据
     */
    public ArrayList<HomeBanner> bannerList;
    private ScrollView contentScroll;
    public String titlePic;
    private TextView nameText, oldPriceText, priceText, descText, stockText, salesText,
            brandText;
    private LinearLayout bottomLayout, shareLayout;
    private SharedPreferences userPrefs;
    /**
     * Set and read only through the static setSelectedSpecs and getSelectedSpecs. The array
     * reference is stored as given, so later changes the caller makes to it show up here.
     */
    private String[] selectedSpecs;
    /**
     * Copied from the intent's "free" extra in ensureUi, and 0 when that extra is absent.
     */
    private int freeFlag;
    public LinearLayout sortContainer2;
    LinearLayout specContainer, specContainer2;
    public LinearLayout sortContainer;


    /**
     * Each static accessor takes the activity and returns one of its private fields. It returns
     * null if called before linkUiVar or ensureUi has assigned that field.
     */
    public static TextView getTitleText(CommInfoActivity activity) {
        return activity.titleText;
    }

    public static BannerLayout_190 getBannerLayout(CommInfoActivity activity) {
        return activity.bannerLayout;
    }

    public static ScrollView getContentScroll(CommInfoActivity activity) {
        return activity.contentScroll;
    }

    public static TextView getNameText(CommInfoActivity activity) {
        return activity.nameText;
    }

    public static TextView getOldPriceText(CommInfoActivity activity) {
        return activity.oldPriceText;
    }

    public static TextView getPriceText(CommInfoActivity activity) {
        return activity.priceText;
    }

    public static TextView getSalesText(CommInfoActivity activity) {
        return activity.salesText;
    }

    public static TextView getBrandText(CommInfoActivity activity) {
        return activity.brandText;
    }

    public static LinearLayout getBottomLayout(CommInfoActivity activity) {
        return activity.bottomLayout;
    }

    public static LinearLayout getShareLayout(CommInfoActivity activity) {
        return activity.shareLayout;
    }

    public static SharedPreferences getUserPrefs(CommInfoActivity activity) {
        return activity.userPrefs;
    }

    public static void setSelectedSpecs(CommInfoActivity activity, String[] specs) {
        activity.selectedSpecs = specs;
    }

    public static String[] getSelectedSpecs(CommInfoActivity activity) {
        return activity.selectedSpecs;
    }

    public static int getFreeFlag(CommInfoActivity activity) {
        return activity.freeFlag;
    }

    private ImageView decreaseImage, increaseImage;

    public static ImageView getDecreaseImage(CommInfoActivity activity) {
        return activity.decreaseImage;
    }

    public static ImageView getIncreaseImage(CommInfoActivity activity) {
        return activity.increaseImage;
    }

    /**
     * Assigned in onCreate. setParams and setParams2 use it to inflate each spec row, so they must
     * not run before onCreate.
     */
    private LayoutInflater inflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;

        inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
                LAYOUT_INFLATER_SERVICE);
        setContentView(R.layout.comm_info);
        // The order matters: bindListener and ensureUi dereference view fields that linkUiVar
        // assigns, so running either of them first would throw a NullPointerException.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        titleText = (TextView) findViewById(R.id.textline);
        ImageView backImage = (ImageView) findViewById(R.id.imageView1);
        backImage.setOnClickListener(new BackClickListener2(this));
        contentScroll = (ScrollView) findViewById(R.id.mall_info_scroll_view);
        userPrefs = getSharedPreferences("user", MODE_PRIVATE);
        nameText = (TextView) findViewById(R.id.mall_info_textview_name);
        oldPriceText = (TextView) findViewById(R.id.textpoint);
        priceText = (TextView) findViewById(R.id.mall_info_textview_price);
        descText = (TextView) findViewById(R.id.mall_info_textview_introduce);
        stockText = (TextView) findViewById(R.id.mall_info_textview_stock);
        salesText = (TextView) findViewById(R.id.mall_info_textview_sales);
        bottomLayout = (LinearLayout) findViewById(R.id.mall_info_icon_bottom);
        brandText = (TextView) findViewById(R.id.textView3);
        shareLayout = (LinearLayout) findViewById(R.id.comm_info_div1);
        confirmButton = (Button) findViewById(R.id.btnSure2);
        exchangeButton = (Button) findViewById(R.id.mall_info_button_exchange);
        favoriteButton = (ImageButton) findViewById(R.id.mall_info_imagebutton_addfav);
        decreaseImage = (ImageView) findViewById(R.id.comm_info_imageView1);
        increaseImage = (ImageView) findViewById(R.id.imageView2);
        sortContainer2 = (LinearLayout) findViewById(R.id.comm_info_linearLayout2);
        sortContainer = (LinearLayout) findViewById(R.id.comm_info_linearLayout3);
        specContainer = (LinearLayout) findViewById(R.id.comm_info_labels);
        specContainer2 = (LinearLayout) findViewById(R.id.comm_info_labels2);
        quantityInput = (EditText) findViewById(R.id.comm_info_edit1);
    }

    private Button confirmButton;
    private Button exchangeButton;
    private ImageButton favoriteButton;

    @SuppressLint("ResourceAsColor")
    @Override
    public void bindListener() {
        // Each listener is constructed with this activity, so it can reach it through the public
        // fields and the static accessors.
        decreaseImage.setOnClickListener(new DecreaseClickListener(this));
        increaseImage.setOnClickListener(new IncreaseClickListener(this));
        shareLayout.setOnClickListener(new ShareClickListener4(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        favoriteButton.setOnClickListener(new FavoriteClickListener(this));
        exchangeButton.setOnClickListener(new ExchangeClickListener(this));
    }

    private String shakeId;

    public static String getShakeId(CommInfoActivity activity) {
        return activity.shakeId;
    }

    @Override
    public void ensureUi() {
        // setFlags replaces the paint's whole flag set with strike-through alone, rather than
        // adding that flag to the existing ones.
        titleText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // 取传送过来的id
        Intent activityIntent = getIntent();
        // Kept as a local and passed only to getMallInfo; if the caller omitted the "id" extra,
        // null is sent.
        String commodityId = activityIntent.getStringExtra("id");
        titlePic = activityIntent.getStringExtra("titlePic");
        freeFlag = activityIntent.getIntExtra("free", 0);
        shakeId = activityIntent.getStringExtra("shakeId");

        bannerLayout = (BannerLayout_190) findViewById(R.id.layout_banner);
        bannerLayout.update(mActivity);
        bannerList = new ArrayList<HomeBanner>();
        ((FLActivity) mActivity).showLoadingLayout("努力加载……");
        // Hidden while the request is pending; nothing in this class makes the scroll view visible
        // again.
        contentScroll.setVisibility(View.GONE);
        // Sends the detail request, whose response goes to mallInfoCallback, which was built with
        // this activity.
        new Api(mallInfoCallback).getMallInfo(commodityId);
    }

    /**
     * 加载商品的规格
     */
    public void setParams(ArrayList<List<String>> dataMap) {

        // Clearing first makes repeated calls replace the rows instead of appending to them. With
        // an empty dataMap the container ends up empty, and the previous selection and
        // selectedSortValue stay unchanged.
        specContainer.removeAllViews();
        for (int i = 0; i < dataMap.size(); i++) {

            View sortLayout = inflater.inflate(R.layout.item_comm_info, null);
            LinearLayout lis = (LinearLayout) sortLayout
                    .findViewById(R.id.sort_layout_list_container);
            for (int j = 0; j < dataMap.get(i).size(); j++) {
                // 为按钮绑定点击事件
                Button button = new Button(mContext);
                button.setTextAppearance(mContext, R.style.comm_info_label);
                button.setBackgroundResource(R.drawable.comm_label_button_normal2);
                button.setShadowLayer(0, 0, 0, 0);
                // Sizes are given in dp, multiplied by the display density and truncated to int.
                // At density 2.0 the button is 180 by 64 px with a 20 px left margin; at 1.5 it is
                // 135 by 48 px with a 15 px margin.
                float scale = getMetricsDensity();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        (int) (90 * scale), (int) (32 * scale));
                lp.setMargins((int) (10 * scale), 0, 0, 0);
                button.setLayoutParams(lp);
                button.setText(dataMap.get(i).get(j));
                // The tag holds the same text as the label, and selectedSort reads the value back
                // from the tag, not from the displayed text.
                button.setTag(dataMap.get(i).get(j));
                button.setOnClickListener(new SortButtonClickListener(this));
                // Only the first button of the first row is preselected. All rows share one
                // selectedSortButton, so picking a button in any row clears the selection in the
                // other rows.
                if (i == 0 && j == 0) {
                    // 默认选中第一个
                    selectedSort(button);
                }
                lis.addView(button);
            }
            specContainer.addView(sortLayout);
        }
    }

    /**
     * Deselects the previous button before marking the new one, so one button is selected at a
     * time, and passing the already selected button leaves it selected. The cast needs a String
     * tag, which setParams provides.
     */
    public void selectedSort(Button btn) {
        if (selectedSortButton != null) {
            selectedSortButton.setSelected(false);
        }
        selectedSortButton = btn;
        selectedSortButton.setSelected(true);
        selectedSortValue = (String) btn.getTag();
    }

    /**
     * Works like setParams, but fills specContainer2 from the item_comm_info2 row layout and keeps
     * its own selection through SortButton2ClickListener and selectedSort2, so the two groups are
     * chosen independently.
     */
    public void setParams2(ArrayList<List<String>> dataMap) {

        specContainer2.removeAllViews();
        for (int i = 0; i < dataMap.size(); i++) {

            View sortLayout = inflater.inflate(R.layout.item_comm_info2, null);
            LinearLayout lis = (LinearLayout) sortLayout
                    .findViewById(R.id.sort_layout_list_container);
            for (int j = 0; j < dataMap.get(i).size(); j++) {
                // 为按钮绑定点击事件
                Button button = new Button(mContext);
                button.setTextAppearance(mContext, R.style.comm_info_label);
                button.setBackgroundResource(R.drawable.comm_label_button_normal2);
                button.setShadowLayer(0, 0, 0, 0);
                float scale = getMetricsDensity();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        (int) (90 * scale), (int) (32 * scale));
                lp.setMargins((int) (10 * scale), 0, 0, 0);
                button.setLayoutParams(lp);
                button.setText(dataMap.get(i).get(j));
                button.setTag(dataMap.get(i).get(j));
                button.setOnClickListener(new SortButton2ClickListener(this));
                if (i == 0 && j == 0) {
                    // 默认选中第一个
                    selectedSort2(button);
                }
                lis.addView(button);
            }
            specContainer2.addView(sortLayout);
        }
    }

    /**
     * Follows the same rule as selectedSort for the second group, storing the chosen tag in
     * selectedSortValue2.
     */
    public void selectedSort2(Button btn) {
        if (selectedSortButton2 != null) {
            selectedSortButton2.setSelected(false);
        }
        selectedSortButton2 = btn;
        selectedSortButton2.setSelected(true);
        selectedSortValue2 = (String) btn.getTag();
    }

}
