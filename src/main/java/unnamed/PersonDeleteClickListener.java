/*
 * Deletes one passenger: shows the loading layout and sends a delete request for the person's id,
 * with the reply going to the delete callback.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.flights.FlightsInPersonListActivity;
import com.landarex.app.type.FlightsPerson;
import com.landarex.app.widget.FLActivity;

import java.util.ArrayList;

public final class PersonDeleteClickListener implements View.OnClickListener
{
	final FlightsInPersonListActivity activity;
	private final ArrayList persons;
	/**
	 * The position is kept from construction while persons is read at click time, so the list must
	 * still hold an entry at that index.
	 */
	private final int position;

	public PersonDeleteClickListener(FlightsInPersonListActivity activity, ArrayList persons, int position) {
		super();
		this.activity = activity;
		this.persons = persons;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
		Api api = new Api(activity.deleteCallback, activity.mApp);
		api.inPerson_del(((FlightsPerson)persons.get(position)).getId());
	}
}
