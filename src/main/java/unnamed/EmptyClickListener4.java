/*
 * Click listener for the city list screen whose onClick does nothing, so handled clicks have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainCityList;

public final class EmptyClickListener4 implements View.OnClickListener {
	public EmptyClickListener4(TrainCityList activity2) {
		this.activity = activity2;
	}

	@Override
	public final void onClick(View v) {
	}

	final TrainCityList activity;

}
