/*
 * Flips the select flag of one passenger row and repaints that row's icon to match. It uses the
 * list, position and image view given to its constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.landarex.app.R;
import com.landarex.app.train.TrainPersonListActivity;
import com.landarex.app.type.Person;

import java.util.ArrayList;

public final class TrainPersonSelectToggleListener implements View.OnClickListener {
    final TrainPersonListActivity activity;
    /**
     * The Person is fetched from this list at click time, so the flag flipped is on whatever
     * element holds that position then.
     */
    private final ArrayList personList;
    private final int position;
    /**
     * Only this row's icon is repainted; other rows are left unchanged.
     */
    private final ImageView imageView;

    public TrainPersonSelectToggleListener(TrainPersonListActivity train_person_list_activity, ArrayList arraylist, int i, ImageView imageview) {
        activity = train_person_list_activity;
        personList = arraylist;
        position = i;
        imageView = imageview;
    }

    @Override
    public final void onClick(View view) {
        // The flag and the icon change together. Unselected shows R.drawable.widget_icon_select_n
        // and selected shows R.drawable.widget_icon_select_o. The confirm listener reads only the
        // flag.
        if (((Person) personList.get(position)).isIsselect()) {
            ((Person) personList.get(position)).setIsselect(false);
            imageView.setBackgroundResource(R.drawable.widget_icon_select_n);
            return;
        } else {
            ((Person) personList.get(position)).setIsselect(true);
            imageView.setBackgroundResource(R.drawable.widget_icon_select_o);
            return;
        }
    }
}
