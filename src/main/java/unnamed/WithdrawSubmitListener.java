/*
 * Withdraw button. It picks a path from the checked id stored by WithdrawTypeChangeListener. The
 * bank path needs an amount and a chosen card, then calls encashment. The Alipay path needs an
 * amount, an account and a name, then calls sq_tx with the app token. The first missing value
 * shows its message; when all are present, the loading layout is shown first.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserWithdarActivity;
import com.landarex.app.widget.FLActivity;

/**
 * 提现提交监听
 */
public final class WithdrawSubmitListener implements View.OnClickListener {
    final UserWithdarActivity activity;

    public WithdrawSubmitListener(UserWithdarActivity userWithdarActivity) {
        this.activity = userWithdarActivity;
    }

    @Override
    public final void onClick(View view) {
        // 确认提现事件
        String money = UserWithdarActivity.getMoneyEdit(activity)
                .getText().toString();
        String ali = UserWithdarActivity.getAlipayAccountEdit(activity).getText()
                .toString();
        String name = UserWithdarActivity.getAlipayNameEdit(activity)
                .getText().toString();
        // Two separate ifs rather than else-if; a checked id matching neither radio button does
        // nothing.
        if (UserWithdarActivity.getCheckedId(activity) == UserWithdarActivity.getBankRadio(activity).getId()) {
            if (money.length() == 0) {
                activity.showMessage("\u8BF7\u586B\u5199\u63D0\u73B0\u91D1\u989D");
            } else if ("".equals(activity.bindCardId)) {
                activity.showMessage("\u8BF7\u9009\u62E9\u94F6\u884C");
            } else {
                ((FLActivity) activity.mActivity).showLoadingLayout("\u52AA\u529B\u52A0\u8F7D\u2026\u2026");
                // The bank path passes mApp to Api and replies to encashmentCallBack, while the
                // Alipay path below passes the token itself and replies to alipayCallBack.
                new Api(activity.encashmentCallBack, activity.mApp).encashment(activity.bindCardId, money);
            }
        }
        if (UserWithdarActivity.getCheckedId(activity) == UserWithdarActivity.getAlipayRadio(activity).getId()) {
            if (money.length() == 0) {
                activity.showMessage("\u8BF7\u586B\u5199\u63D0\u73B0\u91D1\u989D");
            } else if ("".equals(ali)) {
                activity.showMessage("\u8BF7\u586B\u5199\u652F\u4ED8\u5B9D\u8D26\u53F7");
            } else if ("".equals(name)) {
                activity.showMessage("\u8BF7\u586B\u5199\u652F\u4ED8\u5B9D\u59D3\u540D");
            } else {
                ((FLActivity) activity.mActivity).showLoadingLayout("\u52AA\u529B\u52A0\u8F7D\u2026\u2026");
                new Api(activity.alipayCallBack).sq_tx(activity.mApp.getToken(), ali, money, name);
            }
        }
    }
}
