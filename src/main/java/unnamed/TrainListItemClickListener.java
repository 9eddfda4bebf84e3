/*
 * Opens the seat-selection screen for the tapped train. It passes the train's seats, times and
 * stations, and the search's date, codes and places. It also passes a run time worked out from the
 * two times, and a kind named from the first letter of the train number.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.train.TrainListActivity;
import com.landarex.app.train.TrainOrderSelectSeatActivity;
import com.landarex.app.type.TrainF;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 选中一个车次：打开选坐席页
 */
public final class TrainListItemClickListener implements View.OnClickListener {
	final TrainListActivity activity;
	private final TrainF train;

	public TrainListItemClickListener(TrainListActivity activity, TrainF train) {
		this.activity = activity;
		this.train = train;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mActivity, TrainOrderSelectSeatActivity.class);
		intent.putExtra("SeatList", train.SeatList);
		intent.putExtra("gotime", train.getGoTime());
		intent.putExtra("totime", train.getETime());
		intent.putExtra("adrfrom", train.getStationS());
		intent.putExtra("adrto", train.getStationE());
		intent.putExtra("time", activity.currentDate);
		// The same search date goes under both keys.
		intent.putExtra("datetime", activity.currentDate);
		intent.putExtra("ishigh", TrainListActivity.isHighSpeed(activity));
		intent.putExtra("code1", TrainListActivity.getCode1(activity));
		intent.putExtra("code2", TrainListActivity.getCode2(activity));
		intent.putExtra("adr1", TrainListActivity.getAdr1(activity));
		intent.putExtra("adr2", TrainListActivity.getAdr2(activity));
		intent.putExtra("runtime", runTime(train.getGoTime(), train.getETime()));
		intent.putExtra("id", train.getTrainID());
		// A number starting with G is 高铁, one with D is 动车, and any other is 普通列车.
		intent.putExtra("type", train.getTrainID().startsWith("G") ? "高铁" : train.getTrainID().startsWith("D") ? "动车" : "普通列车");
		activity.startActivity(intent);
	}

	/** 开车到到站的时长，如 "4时28分"；过夜按次日到站算 */
	private static String runTime(String go, String to) {
		try {
			SimpleDateFormat format = new SimpleDateFormat("HH:mm");
			long minutes = (format.parse(to).getTime() - format.parse(go).getTime()) / 60000;
			// An arrival earlier than departure counts as the next day: 22:30 to 02:58 is -1172
			// minutes, plus 1440 gives 268, shown as "4时28分".
			if (minutes < 0) {
				minutes += 24 * 60;
			}
			return minutes / 60 + "时" + minutes % 60 + "分";
		} catch (ParseException e) {
			// If either time is not in HH:mm form, the run time is an empty string instead of an
			// exception.
			return "";
		}
	}
}
