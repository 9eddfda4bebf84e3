/*
 * Same form shape as UserForgetPwsActivity, but with its own layout, submit button id, countdown
 * class, callbacks and listeners. The submit button is given two listeners in turn, and only the
 * last one stays.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.ForgetPws2CodeCallBack;
import unnamed.ForgetPws2ResetCallBack;
import unnamed.ForgetPws2BackListener;
import unnamed.ForgetPws2HomeListener;
import unnamed.ForgetPws2GetCodeListener;
import unnamed.ForgetPws2SubmitListener;
import unnamed.ForgetPws2CountDownTimer;

/**
 * 忘记密码
 */
public class UserForgetPwsActivity2 extends FLActivity {

    private Button submitButton;
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText passwordEdit;
    private EditText confirmEdit;
    private ForgetPws2CountDownTimer helper;
    private TextView getCodeText;

    public CallBack sendCodeCallBack = new ForgetPws2CodeCallBack(this);
    public CallBack submitCallBack = new ForgetPws2ResetCallBack(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(R.layout.activity_user_forgetpws2);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    //从xml中找到对应的UI变量
    @Override
    public void linkUiVar() {
        ImageView appTitleBarBack = (ImageView) findViewById(R.id.imageview_public_titlebar_back);
        appTitleBarBack.setOnClickListener(new ForgetPws2BackListener(this));
        submitButton = (Button) findViewById(R.id.button_set_submit);
        phoneEdit = (EditText) findViewById(R.id.edittext_phone);
        codeEdit = (EditText) findViewById(R.id.edittext_send_code);
        passwordEdit = (EditText) findViewById(R.id.edittext_password);
        confirmEdit = (EditText) findViewById(R.id.edittext_confirm_password);
        // getCodeText is still unassigned at this point. The timer's constructor therefore gets
        // null from getGetCodeText; only later calls see the view.
        helper = new ForgetPws2CountDownTimer(this);
        getCodeText = (TextView) findViewById(R.id.textview_send_code);
    }

    //事件绑定，对应的事件监听器，如果太多也可以写在单独的类文件中
    @Override
    public void bindListener() {
        // A View keeps one click listener, so the call on the submit button two lines below
        // replaces this one, and clicks reach ForgetPws2SubmitListener.
        submitButton.setOnClickListener(new ForgetPws2HomeListener(this));
        getCodeText.setOnClickListener(new ForgetPws2GetCodeListener(this));
        submitButton.setOnClickListener(new ForgetPws2SubmitListener(this));
    }

    //UI变量要调用服务器端数据或是程序逻辑等，在这里执行
    @Override
    public void ensureUi() {

    }

    public static EditText getPhoneEdit(UserForgetPwsActivity2 activity) {
        return activity.phoneEdit;
    }

    public static EditText getCodeEdit(UserForgetPwsActivity2 activity) {
        return activity.codeEdit;
    }

    public static EditText getPasswordEdit(UserForgetPwsActivity2 activity) {
        return activity.passwordEdit;
    }

    public static EditText getConfirmEdit(UserForgetPwsActivity2 activity) {
        return activity.confirmEdit;
    }

    public static TextView getGetCodeText(UserForgetPwsActivity2 activity) {
        return activity.getCodeText;
    }

    public static ForgetPws2CountDownTimer getHelper(UserForgetPwsActivity2 activity) {
        return activity.helper;
    }

}
