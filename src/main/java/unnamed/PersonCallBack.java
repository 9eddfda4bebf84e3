/*
 * Parses the passenger reply, rebuilds the activity's passenger list from it, stores the count,
 * refreshes the passengers shown and recomputes the total through CabinCallBack.showTotal.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.flights.FlightsGoWriteActivity;
import com.landarex.app.type.Person;
import com.landarex.app.type.trainperson;
import com.landarex.app.type.trainperson$persontp;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * 常用乘客的返回：作为乘机人显示，并更新总价
 */
public final class PersonCallBack extends CallBack {
	final FlightsGoWriteActivity activity;

	public PersonCallBack(FlightsGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		try {
			trainperson list = new Gson().fromJson(result, trainperson.class);
			ArrayList<Person> persons = new ArrayList<Person>();
			for (trainperson$persontp p : list.items) {
				// Each entry becomes a Person with its id parsed as an int, a fixed 1 and true. A
				// non-numeric id throws NumberFormatException, which passes beyond the
				// JsonSyntaxException catch.
				persons.add(new Person(Integer.parseInt(p.id), 1, p.name, p.card_no, true));
			}
			// The list is replaced as a whole, so passengers held earlier are dropped unless the
			// reply contains them.
			FlightsGoWriteActivity.setPersons(activity, persons);
			FlightsGoWriteActivity.setPersonCount(activity, persons.size());
			activity.setCertification(persons);
			CabinCallBack.showTotal(activity);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String message) {
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
	}
}
