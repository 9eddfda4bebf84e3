/*
 * Handles the bank-list reply for the add-card screen. The JSON body is parsed as a list of
 * strings. A non-empty list makes the bank-list layout visible and is passed to the activity
 * through setCertification. A parsed reply, empty or not, ends by dismissing the loading layout
 * that the click handler showed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.user.UserAccountsAddcardActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AddCardBankListCallBack extends CallBack {
	final UserAccountsAddcardActivity activity;

	public AddCardBankListCallBack(UserAccountsAddcardActivity paramUserAccountsAddcardActivity) {
		this.activity = paramUserAccountsAddcardActivity;

	}

	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		// The TypeToken subclass keeps the ArrayList<String> element type at runtime, so Gson
		// builds strings instead of raw maps.
		Type localType = new CertificationListTypeToken(this).getType();

		try {
			ArrayList localArrayList = (ArrayList) localGson.fromJson(paramString,
					localType);

			// A null result, such as from an empty body, or an empty array leaves the layout
			// hidden and the activity's list untouched.
			if ((localArrayList != null) && (localArrayList.size() > 0)) {
				UserAccountsAddcardActivity.getBankListLayout(this.activity).setVisibility(View.VISIBLE);
				this.activity.setCertification(localArrayList);
			}

			((FLActivity) this.activity.mActivity).dismissLoadingLayout();
		} catch (JsonSyntaxException localJsonSyntaxException) {
			localJsonSyntaxException.printStackTrace();
		}
	}

	public final void onFailure(String paramString) {
		super.onFailure(paramString);
		// A null or empty message is not shown, but the loading layout is dismissed either way.
		if ((paramString != null) && (paramString.length() > 0)) {
			this.activity.showMessage(paramString);
		}
		((FLActivity) this.activity.mActivity).dismissLoadingLayout();
	}
}
