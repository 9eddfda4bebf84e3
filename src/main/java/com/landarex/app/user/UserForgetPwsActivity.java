/*
 * A form of phone, code, password and confirm fields, with a get-code text and a submit button.
 * onCreate wires the views, creates the countdown helper and binds the two listeners; ensureUi
 * does nothing. The listeners, the helper and the two public callbacks each hold this activity.
 * The static getters give other code the form fields, the get-code text and the helper.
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

import unnamed.ForgetPwsCodeCallBack;
import unnamed.ForgetPwsResetCallBack;
import unnamed.ForgetPwsBackListener;
import unnamed.ForgetPwsGetCodeListener;
import unnamed.ForgetPwsSubmitListener;
import unnamed.ForgetPwsCountDownTimer;

/**
 * 忘记密码
 */
public class UserForgetPwsActivity extends FLActivity {

    private Button submitButton;
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText passwordEdit;
    private EditText confirmEdit;
    /**
     * Created in linkUiVar and exposed through getHelper.
     */
    private ForgetPwsCountDownTimer helper;
    private TextView getCodeText;

    /**
     * Built at field initialisation, so both callbacks exist before any listener is bound. They
     * are public so code outside this class can reach them.
     */
    public CallBack sendCodeCallBack = new ForgetPwsCodeCallBack(this);
    public CallBack submitCallBack = new ForgetPwsResetCallBack(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(R.layout.activity_user_forgetpws);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    //从xml中找到对应的UI变量
    @Override
    public void linkUiVar() {
        ImageView appTitleBarBack = (ImageView) findViewById(R.id.imageview_public_titlebar_back);
        appTitleBarBack.setOnClickListener(new ForgetPwsBackListener(this));
        submitButton = (Button) findViewById(R.id.button_submit);
        phoneEdit = (EditText) findViewById(R.id.edittext_phone);
        codeEdit = (EditText) findViewById(R.id.edittext_send_code);
        passwordEdit = (EditText) findViewById(R.id.edittext_password);
        confirmEdit = (EditText) findViewById(R.id.edittext_confirm_password);
        // getCodeText is still unassigned at this point. The timer's constructor therefore gets
        // null from getGetCodeText; only later calls see the view.
        helper = new ForgetPwsCountDownTimer(this);
        getCodeText = (TextView) findViewById(R.id.textview_send_code);
    }

    //事件绑定，对应的事件监听器，如果太多也可以写在单独的类文件中
    @Override
    public void bindListener() {
        // Both listeners hold this activity, and what a click does is set in their classes.
        getCodeText.setOnClickListener(new ForgetPwsGetCodeListener(this));
        submitButton.setOnClickListener(new ForgetPwsSubmitListener(this));
    }

    //UI变量要调用服务器端数据或是程序逻辑等，在这里执行
    @Override
    public void ensureUi() {

    }

    public static EditText getPhoneEdit(UserForgetPwsActivity activity) {
        return activity.phoneEdit;
    }

    public static EditText getCodeEdit(UserForgetPwsActivity activity) {
        return activity.codeEdit;
    }

    public static EditText getPasswordEdit(UserForgetPwsActivity activity) {
        return activity.passwordEdit;
    }

    public static EditText getConfirmEdit(UserForgetPwsActivity activity) {
        return activity.confirmEdit;
    }

    public static TextView getGetCodeText(UserForgetPwsActivity activity) {
        return activity.getCodeText;
    }

    public static ForgetPwsCountDownTimer getHelper(UserForgetPwsActivity activity) {
        return activity.helper;
    }

}
