/*
 * Handles the invoice list reply. It parses a JSON array into invo items and appends copies to the
 * activity's shared invoice list, then shows or hides the list layout by its size. It then resets
 * the screen to normal mode and rebuilds the rows with mode 3. On failure it shows the description
 * and hides the list, and every path ends by dismissing the loader.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.invo;
import com.landarex.app.user.UserAccountInvoiceActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class InvoiceListCallBack extends CallBack {
	final UserAccountInvoiceActivity activity;
	public InvoiceListCallBack(UserAccountInvoiceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String list) {
		Gson gson = new Gson();
		// Gson needs this TypeToken subclass to keep the ArrayList<invo> element type at runtime.
		Type type = new InvoiceListTypeToken2(this).getType();
		try {
			ArrayList<invo> invoices = gson.fromJson(list, type);
			if (invoices != null) {
				for (int i = 0; i < invoices.size(); i++) {
					invo item = invoices.get(i);
					// Items are appended rather than replaced, so a reload must clear the list
					// first, as InvoiceSaveCallBack does.
					UserAccountInvoiceActivity.getInvoiceList(activity).add(new invo(item.id, item.title));
				}
				if (UserAccountInvoiceActivity.getInvoiceList(activity).size() > 0) {
					UserAccountInvoiceActivity.getListLayout(activity).setVisibility(View.VISIBLE);
				} else {
					UserAccountInvoiceActivity.getListLayout(activity).setVisibility(View.GONE);
				}
				UserAccountInvoiceActivity.setListMode(activity , true);
				UserAccountInvoiceActivity.getEditButton(activity).setText("编辑");
				activity.setCertification(UserAccountInvoiceActivity.getInvoiceList(activity), 3);
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String description) {
		super.onFailure(description);
		if (description != null && description.length() > 0) {
			activity.showMessage(description);
		}
		UserAccountInvoiceActivity.getListLayout(activity).setVisibility(View.GONE);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
