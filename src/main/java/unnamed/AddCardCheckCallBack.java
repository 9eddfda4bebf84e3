/*
 * Runs the second step of adding a card. It parses the user's existing cards as a list of Card and
 * adds the new card only if no entry has the same number. The bank, card number, holder and check
 * code are read back from the activity, where AddCardSubmitListener stored them before the list
 * request.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.api.Api;
import com.landarex.app.type.Card;
import com.landarex.app.user.UserAccountsAddcardActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AddCardCheckCallBack extends CallBack {
	final UserAccountsAddcardActivity activity;

	public AddCardCheckCallBack(
			UserAccountsAddcardActivity paramUserAccountsAddcardActivity) {
		this.activity = paramUserAccountsAddcardActivity;

	}

	public final void onSuccess(String paramString) {
		String str = this.activity.TAG;
		str = this.activity.TAG;
		Gson localGson = new Gson();
		Type localType = new CardListTypeToken2(this).getType();

		try {
			ArrayList localArrayList = (ArrayList) localGson.fromJson(
					paramString, localType);

			// The loop has no exit condition and leaves only through one of the two breaks. An
			// empty list reaches the add branch at i = 0, and a list of two non-matching cards
			// reaches it at i = 2.
			for (int i = 0; ; i++) {
				if (i >= localArrayList.size()) {
					// The add_card reply goes to the activity's addCardCallBack, and this path
					// does not dismiss the loading layout.
					Api localApi = new Api(this.activity.addCardCallBack,
							this.activity.mApp);
					localApi.add_card(
							UserAccountsAddcardActivity.getBankName(this.activity),
							UserAccountsAddcardActivity.getCardNo(this.activity),
							UserAccountsAddcardActivity.getHolderName(this.activity),
							UserAccountsAddcardActivity.getCheckCode(this.activity));
					break;
				}
				// This is an exact string match, so the same digits typed with spaces do not count
				// as a duplicate.
				if (((Card) localArrayList.get(i)).cardNo
						.equals(UserAccountsAddcardActivity.getCardNo(this.activity))) {
					((FLActivity) this.activity.mActivity)
							.dismissLoadingLayout();
					this.activity.showMessage("该卡号已经存在");
					break;
				}
			}
		} catch (JsonSyntaxException localJsonSyntaxException) {
			localJsonSyntaxException.printStackTrace();
		}

	}

	public final void onFailure(String paramString) {
		if ((paramString != null) && (paramString.length() > 0)) {
			this.activity.showMessage(paramString);
		}
		((FLActivity) this.activity.mActivity).dismissLoadingLayout();
	}
}
