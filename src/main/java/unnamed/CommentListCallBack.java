/*
 * Handles the reply for the goods' reviews: it parses it as MallInfo, clears the container, and
 * inflates one cell per review. When there are no reviews it inflates a single no-comment cell
 * that shows the overall rating. A parse failure is logged and treated as no reviews. Both paths
 * hide the loading layout; failure also shows any server message.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.R;
import com.landarex.app.commodity.CommentList;
import com.landarex.app.commodity.RatingStar;
import com.landarex.app.type.MallInfo;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * Shows every review of the goods, or the no-comment cell when it has none.
 */
public final class CommentListCallBack extends CallBack {
	final CommentList activity;

	public CommentListCallBack(CommentList activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String ret) {
		MallInfo info = null;
		try {
			info = new Gson().fromJson(ret, MallInfo.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Clearing first keeps a repeated load from stacking old cells under the new ones.
		LinearLayout container = CommentList.getContainer(activity);
		container.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(activity);
		RatingStar stars = new RatingStar(activity);
		// Null info covers a parse failure, and its rating then shows as "0".
		if (info == null || info.r == null || info.r.isEmpty()) {
			RelativeLayout cell = (RelativeLayout) inflater.inflate(R.layout.comment_list_cell_nocomment, container, false);
			stars.setStar((ImageView) cell.findViewById(R.id.star3), info == null ? "0" : info.total, activity,
					R.drawable.comm_stard_s, R.drawable.comm_star_s);
			container.addView(cell);
		} else {
			for (MallInfo.Review review : info.r) {
				RelativeLayout cell = (RelativeLayout) inflater.inflate(R.layout.comment_list_cell, container, false);
				// Each review cell shows the goods' overall rating next to that review's own
				// rating, each with its own pair of star images.
				stars.setStar((ImageView) cell.findViewById(R.id.star), info.total, activity,
						R.drawable.comm_star_s, R.drawable.comm_star_small_c);
				stars.setStar((ImageView) cell.findViewById(R.id.star1), review.total, activity,
						R.drawable.comm_star_small_c, R.drawable.comm_star_c);
				((TextView) cell.findViewById(R.id.reviewname)).setText(review.nickname);
				((TextView) cell.findViewById(R.id.content)).setText(review.object + " \n " + review.review);
				container.addView(cell);
			}
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
