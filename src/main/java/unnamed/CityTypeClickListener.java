/*
 * Click handler that only shows the tapped CityType's name as a message. It sends no broadcast and
 * saves nothing.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.CityList;
import com.landarex.app.type.CityType;

/**
 * 点击时显示城市名称
 */
public final class CityTypeClickListener implements View.OnClickListener {

	private final CityType type;

	final CityList list;

	public CityTypeClickListener(final CityList cl, CityType type) {

		this.list = cl;

		this.type = type;
	}

	@Override
	public final void onClick(View v) {

		this.list.showMessage(this.type.name);
	}

}
