/*
 * Captures ArrayList<String> as a Gson type so AddCardBankListCallBack can parse the bank list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class CertificationListTypeToken extends TypeToken<ArrayList<String>> {
	final AddCardBankListCallBack owner;

	CertificationListTypeToken(AddCardBankListCallBack paramAddCardBankListCallBack) {
		this.owner = paramAddCardBankListCallBack;

	}
}
