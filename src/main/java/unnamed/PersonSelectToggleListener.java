/*
 * Toggles one passenger's select flag between 0 and 1 and swaps the row icon to match. The confirm
 * listener sends this flag with the list.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.landarex.app.R;
import com.landarex.app.flights.FlightsInPersonListActivity;
import com.landarex.app.type.FlightsPerson;

import java.util.ArrayList;

public final class PersonSelectToggleListener implements View.OnClickListener
{
	final FlightsInPersonListActivity activity;
	private final ArrayList persons;
	private final int position;
	/**
	 * The row's icon is passed in so a click can update it directly without refreshing the list.
	 */
	private final ImageView selectIcon;

	public PersonSelectToggleListener(final FlightsInPersonListActivity activity, ArrayList persons, int position, ImageView selectIcon) {
		super();
		this.activity = activity;
		this.persons = persons;
		this.position = position;
		this.selectIcon = selectIcon;
	}

	@Override
	public final void onClick(View v) {
		// Any value other than 0 counts as selected and becomes 0; widget_icon_select_o marks
		// selected and widget_icon_select_n unselected.
		if(((FlightsPerson)persons.get(position)).getSelect() == 0) {
			((FlightsPerson)persons.get(position)).setSelect(1);
			selectIcon.setBackgroundResource(R.drawable.widget_icon_select_o);
		} else {
			((FlightsPerson)persons.get(position)).setSelect(0);
			selectIcon.setBackgroundResource(R.drawable.widget_icon_select_n);
        }
	}
}
