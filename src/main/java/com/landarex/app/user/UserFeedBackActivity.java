/*
 * On create, wires the views and then shows the loading layout while Api.feedback runs with
 * feedbackCallBack. setCertification turns a list of strings into clickable rows in
 * imageContainer, and each row's listener gets the list and its index. The submit button, the
 * contact area and the type area each get a listener holding this activity. The static getters
 * give other code the views and the first flag.
 */
package com.landarex.app.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.FeedbackSuccessCallBack;
import unnamed.CategoryLoadCallBack;
import unnamed.FinishFeedbackClickListener;
import unnamed.SubmitFeedbackClickListener;
import unnamed.FeedBackToggleListener;
import unnamed.FeedBackShowListener;
import unnamed.FeedBackTipClickListener;

/**
 * 反馈与帮助
 */
public class UserFeedBackActivity extends FLActivity {

    /**
     * Public and not assigned in this class; imageCount starts at 0 and is not changed here
     * either.
     */
    public ArrayList<String> imagePaths;
    int imageCount = 0;
    public CallBack uploadCallBack = new FeedbackSuccessCallBack(this);
    CallBack feedbackCallBack = new CategoryLoadCallBack(this);
    private LinearLayout imageContainer;
    private LayoutInflater inflater;
    private LinearLayout picLayout;
    private LinearLayout typeLayout;
    private Button submitButton;
    private TextView countText;
    private EditText contentEdit;
    private LinearLayout contactLayout;
    /**
     * Starts true and is changed and read only through setFirst and isFirst.
     */
    private boolean first = true;

    public static LinearLayout getPicLayout(UserFeedBackActivity activity) {
        return activity.picLayout;
    }

    public static LinearLayout getTypeLayout(UserFeedBackActivity activity) {
        return activity.typeLayout;
    }

    public static TextView getCountText(UserFeedBackActivity activity) {
        return activity.countText;
    }

    public static void setFirst(UserFeedBackActivity activity, boolean first) {
        activity.first = first;
    }

    public static boolean isFirst(UserFeedBackActivity activity) {
        return activity.first;
    }

    public static EditText getContentEdit(UserFeedBackActivity activity) {
        return activity.contentEdit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feedback);
        inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        linkUiVar();
        bindListener();
        ensureUi();

    }

    //从xml中找到对应的UI变量
    @Override
    public void linkUiVar() {
        ImageView appTitleBarBack = (ImageView) findViewById(R.id.imageview_public_titlebar_back);
        appTitleBarBack.setOnClickListener(new FinishFeedbackClickListener(this));
        picLayout = (LinearLayout) findViewById(R.id.linearlayout_feedback_picture);
        typeLayout = (LinearLayout) findViewById(R.id.relativelayout_feedback_type);
        // imageContainer is the layout that setCertification clears and refills with rows.
        imageContainer = (LinearLayout) findViewById(R.id.pulltorefreshlistview_certification_lists);
        contactLayout = (LinearLayout) findViewById(R.id.linearlayout_discuss_pingjia);
        submitButton = (Button) findViewById(R.id.button_record_submit);
        countText = (TextView) findViewById(R.id.textview_game_record_voice_title);
        contentEdit = (EditText) findViewById(R.id.edittext_user_register_remark);
    }

    //事件绑定，对应的事件监听器，如果太多也可以写在单独的类文件中
    @Override
    public void bindListener() {
        submitButton.setOnClickListener(new SubmitFeedbackClickListener(this));
        contactLayout.setOnClickListener(new FeedBackToggleListener(this));
        typeLayout.setOnClickListener(new FeedBackShowListener(this));
    }

    //UI变量要调用服务器端数据或是程序逻辑等，在这里执行
    @Override
    public void ensureUi() {
        ((FLActivity) mActivity).showLoadingLayout("努力加载……");
        // feedbackCallBack is created at field initialisation, so it exists before this request
        // starts.
        Api api1 = new Api(feedbackCallBack, mApp);
        api1.feedback();
    }

    public void setCertification(final ArrayList<String> list) {
        // Clears the container first, so each call replaces the rows; an empty list leaves the
        // container empty.
        imageContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            //inflate布局文件的意思就是实例化布局文件，将布局文件中的内容取出来。
            View view = inflater.inflate(R.layout.view_user_feedback_items, null);
            LinearLayout item = (LinearLayout) view.findViewById(R.id.linearlayout_faster_pay);
            TextView name = (TextView) view.findViewById(R.id.textView);
            name.setText(list.get(i));
            // Each row's listener gets the list and the row's index.
            item.setOnClickListener(new FeedBackTipClickListener(this, list, i));
            imageContainer.addView(view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
