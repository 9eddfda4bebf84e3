/*
 * Click listener for one contact row. It records that row's number in DBHistory and then passes
 * the activity's contact list to setCertification.
 */
package unnamed;

import android.view.View;

import com.landarex.app.db.DBHistory;
import com.landarex.app.user.UserContactActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class ContactItemClickListener implements View.OnClickListener{
	final UserContactActivity activity;
    private final ArrayList list;
    /**
     * Position in list fixed at construction; on each click the row's HashMap is fetched by it,
     * and a missing number key is written as the text null.
     */
    private final int index;

	public ContactItemClickListener(UserContactActivity activity, ArrayList arraylist, int index){
		this.activity = activity;
        this.list = arraylist;
        this.index = index;
	}

    @Override
    public final void onClick(View view)
    {
        (new DBHistory(activity.getApplicationContext())).newItem((new StringBuilder()).append(((HashMap)list.get(index)).get("number")).toString());
        activity.setCertification(UserContactActivity.getContactList(activity));
    }
}
