/*
 * Turns a food list response into the scan screen's state. The parsed list replaces allFoods, and
 * each food whose id equals the scanned code joins the picked list with its count raised by one.
 * The count and price texts are then refreshed, and both outcomes hide the loading overlay.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.qrcode.QrCodeSelectFoodActivity;
import com.landarex.app.type.Food;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FoodCallBack extends CallBack {
	final QrCodeSelectFoodActivity activity;
	
	public FoodCallBack(QrCodeSelectFoodActivity a) {
		activity = a;
	}

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		Type type = new FoodListTypeToken3(this).getType();
		try {
			activity.allFoods = (ArrayList<Food>) gson.fromJson(t, type);
			if (activity.allFoods != null) {
				// Cleared first, so a repeated response rebuilds the picked list instead of adding
				// to it.
				activity.selectedFoods.clear();
				for (int i = 0; i < activity.allFoods.size(); i++) {
					if (QrCodeSelectFoodActivity.getCode(activity).equals(activity.allFoods.get(i).getId())) {
						activity.selectedFoods.add(activity.allFoods.get(i));
						// The picked entry is the same object held in allFoods, so its count rises
						// in both lists.
						activity.selectedFoods.get(activity.selectedFoods.size() - 1).setNum(activity.selectedFoods.get(activity.selectedFoods.size() - 1).getNum() + 1);
					}
			}
			if (activity.selectedFoods.size() > 0)
				activity.setCertification(activity.selectedFoods);
			QrCodeSelectFoodActivity.getCountText(activity).setText(activity.selectedFoods.size() + "");
			QrCodeSelectFoodActivity.getPriceText(activity).setText(activity.setprice(activity.selectedFoods));
			}
		} catch (JsonSyntaxException e) {
			// With a malformed body, the lists and texts keep their earlier values, and the
			// overlay below is still hidden.
			e.printStackTrace();
		}
		((FLActivity)activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String strMsg) {
		// A null or empty message shows nothing, but the overlay is still hidden.
		if (strMsg != null && strMsg.length() > 0)
			activity.showMessage(strMsg);
		((FLActivity)activity.mActivity).dismissLoadingLayout();
	}

}
