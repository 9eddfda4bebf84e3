/*
 * Confirms the spec choice: it stores the two selected spec values on the goods screen and hides
 * the spec panel. It then opens the pay screen with the goods, specs, quantity, picture, free flag
 * and shake id as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.commodity.CommInfoActivity;
import com.landarex.app.commodity.CommPayActivity;
import com.mslibs.utils.MsStringUtils;

/**
 * Takes the chosen specs and quantity to the exchange screen.
 */
public final class ConfirmClickListener implements View.OnClickListener {
	final CommInfoActivity activity;

	public ConfirmClickListener(CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The specs are stored first and then read back for param1 and param2, so the pay screen
		// gets what the activity now holds.
		CommInfoActivity.setSelectedSpecs(activity,
				new String[] { activity.selectedSortValue, activity.selectedSortValue2 });
		activity.sortContainer.setVisibility(View.GONE);
		Intent intent = new Intent(activity.mActivity, CommPayActivity.class);
		intent.putExtra("id", activity.mallInfo.id);
		intent.putExtra("MallInfo", activity.mallInfo);
		intent.putExtra("param1", CommInfoActivity.getSelectedSpecs(activity)[0]);
		intent.putExtra("param2", CommInfoActivity.getSelectedSpecs(activity)[1]);
		// Quantity is at least 1, so a typed 0 or negative value is sent as 1.
		intent.putExtra("num", Math.max(1, MsStringUtils.str2int(activity.quantityInput.getText().toString())));
		intent.putExtra("titlePic", activity.titlePic);
		intent.putExtra("free", CommInfoActivity.getFreeFlag(activity));
		intent.putExtra("shakeId", CommInfoActivity.getShakeId(activity));
		activity.startActivity(intent);
	}
}
