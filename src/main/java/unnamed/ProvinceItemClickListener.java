/*
 * Click handler for one province row. It opens the city screen for that province, then broadcasts
 * the province's ID and name under "viewpoint.proid" for the search screen to record.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.type.ProvinceType;
import com.landarex.app.viewpoint.ViewPointProvinceActivity;
import com.landarex.app.viewpoint.ViewpointProvinceCityActivity;

import java.util.ArrayList;

public final class ProvinceItemClickListener implements View.OnClickListener {
	final ViewPointProvinceActivity activity;
	private final ArrayList list;
	private final int position;

	public ProvinceItemClickListener(ViewPointProvinceActivity paramActivity,
			ArrayList paramArrayList, int paramInt) {
		this.activity = paramActivity;
		this.list = paramArrayList;
		this.position = paramInt;
	}

	@Override
	public final void onClick(View paramView) {
		String str = ((ProvinceType) this.list.get(this.position)).ProvinceID;
		Intent localIntent = new Intent();
		localIntent.setClass(
				this.activity.mActivity,
				ViewpointProvinceCityActivity.class);
		// The city screen receives the ID as an int under "id", so ProvinceID must be numeric text
		// such as "12". Other text makes parseInt throw before anything starts.
		localIntent.putExtra(
				"id",
				Integer.parseInt(((ProvinceType) this.list
						.get(this.position)).ProvinceID));
		this.activity.mActivity
				.startActivity(localIntent);
		// This broadcast carries the ID as the original String under "pro_id", unlike the int
		// extra above.
		localIntent = new Intent().setAction("viewpoint.proid");
		localIntent
				.putExtra("pro_id",
						((ProvinceType) this.list.get(this.position)).ProvinceID);
		localIntent.putExtra("pro_name",
				((ProvinceType) this.list.get(this.position)).ProvinceName);
		this.activity.getApplicationContext()
				.sendBroadcast(localIntent);
	}
}
