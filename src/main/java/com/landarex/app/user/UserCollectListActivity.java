/*
 * Shows a pull-to-refresh list screen whose work starts with a location request. onCreate wires
 * the views, then getloc puts up the loading layout and asks the application for a location,
 * handing it a listener that holds this activity. The list view, keyword and location name are
 * exposed through static accessors. bindListener and ensureUi are empty, so nothing else loads
 * here.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.widget.FLActivity;

import unnamed.CollectListLocationListener;
import unnamed.FinishCollectListClickListener;

/**
 * 餐厅列表页
 */
public class UserCollectListActivity extends FLActivity {

    /**
     * Public and never assigned in this class, so it stays null unless other code sets it.
     */
    public X_restaurant_list restaurantList;
    private PullToRefreshListView listView;
    private String locationName;
    private String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_collect_listview);
        linkUiVar();
        bindListener();
        ensureUi();
        getloc();
    }

    /**
     * Runs after ensureUi. Nothing in this class hides the loading layout again once the location
     * request is made.
     */
    public void getloc() {
        ((FLActivity) mActivity).showLoadingLayout("努力加载……");
        mApp.requestLocation(new CollectListLocationListener(this));
    }

    //从xml中找到对应的UI变量
    @Override
    public void linkUiVar() {
        ImageView appTitleBarBack = (ImageView) findViewById(R.id.imageview_public_titlebar_back);
        appTitleBarBack.setOnClickListener(new FinishCollectListClickListener(this));
        listView = (PullToRefreshListView) findViewById(R.id.pulltorefreshlistview_collect_lists);
    }

    //事件绑定，对应的事件监听器，如果太多也可以写在单独的类文件中
    @Override
    public void bindListener() {

    }

    //UI变量要调用服务器端数据或是程序逻辑等，在这里执行
    @Override
    public void ensureUi() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public static PullToRefreshListView getListView(UserCollectListActivity activity) {
        return activity.listView;
    }

    public static String getKeyword(UserCollectListActivity activity) {
        return activity.keyword;
    }

    public static void setKeyword(UserCollectListActivity activity, String keyword) {
        activity.keyword = keyword;
    }

    public static String getLocationName(UserCollectListActivity activity) {
        return activity.locationName;
    }

    public static void setLocationName(UserCollectListActivity activity, String locationName) {
        activity.locationName = locationName;
    }
}
