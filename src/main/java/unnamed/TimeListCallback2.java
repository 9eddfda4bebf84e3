/*
 * Parses the delivery time response as a list of timeList groups and appends every non-null items
 * list to the activity's time list. When that list is not empty it shows the time layer and passes
 * the list to setCertification. Success and failure both end by dismissing the loading layer.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.takeout.TakeoutInfoActivity;
import com.landarex.app.type.timeList;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TimeListCallback2 extends CallBack {
	/**
	 * 时间集合的回调函数
	 */
	public TimeListCallback2(TakeoutInfoActivity activity) {
		this.activity = activity;
		}	
	final TakeoutInfoActivity activity;
	@Override 
	public void  onSuccess(String str)
	{
		Gson g = new Gson();
		// TimeListTypeToken2 supplies the generic ArrayList<timeList> type that Gson needs to
		// build typed elements instead of plain maps.
		Type type = new TimeListTypeToken2(this).getType();
		try {
			ArrayList<timeList> list_ = g.fromJson(str, type);

			if(list_!=null){
			for(int i = 0;i<list_.size();i++)
			{
				if(list_.get(i).items!=null)
				{
					// Items are appended, not replaced; RefreshTimeClickListener clears the list
					// before it requests times.
					TakeoutInfoActivity.getTimeList(activity).addAll(list_.get(i).items);
				}
			}
			// The size check counts entries from earlier calls too, so a list that is already
			// filled shows the layer even if this response added nothing.
			if(TakeoutInfoActivity.getTimeList(activity).size()>0)
			{
				TakeoutInfoActivity.getTimeLayout(activity).setVisibility(View.VISIBLE);
				activity.setCertification(TakeoutInfoActivity.getTimeList(activity));
			}
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}	
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
	@Override 
	public void  onFailure(String str)
	{
		super.onFailure(str);
		if(str!=null&&str.length()>0)
		{
			activity.showMessage(str);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
