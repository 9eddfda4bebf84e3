/*
 * Handles the server reply listing order times for TimeActivity. onSuccess parses a JSON array of
 * time entries and uses each entry's key to pick one of four sections: keys "0" to "3" fill their
 * section through setCertification1 to setCertification4 with the current selected position and
 * show it, or hide it when the items list is empty. The loading overlay is dismissed after
 * success, after a parse error and after a failure.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.TimeActivity;
import com.landarex.app.type.time;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TimeListCallBack extends CallBack
{
	final TimeActivity	activity;

	public TimeListCallBack(TimeActivity timeActivity)
	{
		this.activity = timeActivity;
	}

	@Override
	public final void onSuccess(String result)
	{
		Gson localGson = new Gson();
		// TimeListTokenHolder supplies the ArrayList<time> type, so elements come back as time
		// objects and the casts below hold.
		Type localType = new TimeListTokenHolder(this).getType();
		try
		{
			ArrayList localArrayList = (ArrayList) localGson.fromJson(result, localType);
			// Entries are handled in order, so if a key appears twice the later entry decides that
			// section's content and visibility.
			for (int i = 0; i < localArrayList.size(); i++)
			{
				if (((time) localArrayList.get(i)).getKey().equals("0"))
				{
					// Null or empty items hide the section.
					if ((((time) localArrayList.get(i)).getItems() != null)
							&& (((time) localArrayList.get(i)).getItems().size() > 0))
					{
						this.activity.setCertification1(((time) localArrayList.get(i)).getItems(), TimeActivity.getSelectedPosition(this.activity));
						TimeActivity.getTypeZeroLayout(this.activity).setVisibility(View.VISIBLE);
					}
					else
					{
						TimeActivity.getTypeZeroLayout(this.activity).setVisibility(View.GONE);
					}
				}
				// These are separate ifs, not else-if; an entry whose key is outside "0" to "3"
				// changes nothing.
				if (((time) localArrayList.get(i)).getKey().equals("1"))
				{
					if ((((time) localArrayList.get(i)).getItems() != null)
							&& (((time) localArrayList.get(i)).getItems().size() > 0))
					{
						TimeActivity.getTypeOneLayout(this.activity).setVisibility(View.VISIBLE);
						this.activity.setCertification2(((time) localArrayList.get(i)).getItems(), TimeActivity.getSelectedPosition(this.activity));
					}
					else
					{
						TimeActivity.getTypeOneLayout(this.activity).setVisibility(View.GONE);
					}
				}
				// For keys "2" and "3" a null items list skips the block, so that section keeps
				// its current visibility; only an empty list hides it.
				if ((((time) localArrayList.get(i)).getItems() != null) && (((time) localArrayList.get(i)).getKey().equals("2")))
				{
					if (((time) localArrayList.get(i)).getItems().size() > 0)
					{
						TimeActivity.getTypeTwoLayout(this.activity).setVisibility(View.VISIBLE);
						this.activity.setCertification3(((time) localArrayList.get(i)).getItems(), TimeActivity.getSelectedPosition(this.activity));
					}
					else
					{
						TimeActivity.getTypeTwoLayout(this.activity).setVisibility(View.GONE);
					}
				}
				if ((((time) localArrayList.get(i)).getItems() != null) && (((time) localArrayList.get(i)).getKey().equals("3")))
				{
					if (((time) localArrayList.get(i)).getItems().size() > 0)
					{
						TimeActivity.getTypeThreeLayout(this.activity).setVisibility(View.VISIBLE);
						this.activity.setCertification4(((time) localArrayList.get(i)).getItems(), TimeActivity.getSelectedPosition(this.activity));
					}
					else
					{
						TimeActivity.getTypeThreeLayout(this.activity).setVisibility(View.GONE);
					}
				}
			}
		}
		catch (JsonSyntaxException e)
		{
			// A malformed reply is only logged; the sections keep their previous state and the
			// overlay is still dismissed.
			e.printStackTrace();
		}
		((FLActivity)this.activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message)
	{
		super.onFailure(message);
		// As in onSuccess, the failure path ends by dismissing the loading overlay.
		if (message != null && message.length() > 0)
    		this.activity.showMessage(message);
		((FLActivity)this.activity.mActivity).dismissLoadingLayout();
	}
}
