/*
 * Validates the new payment password and its confirmation. Once they pass, it shows the loading
 * layout and calls updatePayPwd with the password and the check code.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserAccountPaypwsActivity;
import com.landarex.app.widget.FLActivity;

public final class PayPwdSubmitListener
implements android.view.View.OnClickListener
{

	final UserAccountPaypwsActivity activity;

	public PayPwdSubmitListener
	(UserAccountPaypwsActivity paramUserAccountPaypwsActivity)
	{
		this.activity = paramUserAccountPaypwsActivity;

	}

	@Override
	public final void onClick(View view)
	{
		String str1 = UserAccountPaypwsActivity.getNewPwdEdit(this.activity).getText().toString();
		String str2 = UserAccountPaypwsActivity.getConfirmPwdEdit(this.activity).getText().toString();
		// The check code is sent exactly as typed, and no check applies to it.
		String str3 = UserAccountPaypwsActivity.getCheckCodeEdit(this.activity).getText().toString();
		// The checks run in a fixed order and only the first failure is shown: new password empty,
		// new password under 6 characters, confirmation empty, confirmation under 6 characters,
		// mismatch. For example, "12345" fails the length check, while "123456" with a matching
		// confirmation passes.
		if (str1.length() == 0)
		{
			this.activity.showMessage("请填写新密码");
		}
		else if (str1.length() < 6)
		{
			this.activity.showMessage("新密码长度应大于6位");
		}
		else if (str2.length() == 0)
		{
			this.activity.showMessage("请填写确认密码");
		}
		else if (str2.length() < 6)
		{
			this.activity.showMessage("确认密码长度应大于6位");
		}
		else if (!str1.equals(str2))
		{
			this.activity.showMessage("两次密码不相同！");
		}
		else
		{
			((FLActivity)this.activity.mActivity).showLoadingLayout("努力加载……");
			Api localApi = new Api(this.activity.context, this.activity.mApp);
			localApi.updatePayPwd(str1, str3);
		}
	}
}
