/*
 * Handles the response to a takeout-order request. The JSON result is parsed into an x_order_res
 * and stored on the activity through setOrder, then copied field by field into the activity's
 * views. The order state sets the state label and decides whether the action button shows, and
 * with which text. TakeoutActionClickListener later reads that text back to choose what a click
 * does. Timeline entries become one formatted line each, and the content layout is revealed only
 * at the very end.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.MallInfo;
import com.landarex.app.type.x_order_res;
import com.landarex.app.user.UserOrderTakeoutViewActivity;
import com.landarex.app.widget.TimeUtil;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class OrderTakeoutLoadCallback extends CallBack {
	public OrderTakeoutLoadCallback(UserOrderTakeoutViewActivity a) {activity = a;}
	final UserOrderTakeoutViewActivity activity;

	/**
	 * The whole parse-and-fill sequence runs inside one try. A JsonSyntaxException is only
	 * printed, so the loading layout is not dismissed and the content stays hidden.
	 */
	public final void onSuccess(String result) {
		Gson gson = new Gson();
        try {
            UserOrderTakeoutViewActivity.setOrder(activity, gson.fromJson(result, x_order_res.class));
            // Gson yields null for an empty body, and this guard stops before any field is read.
            // Only the loading layout is dismissed; the content layout is left as it was.
            if (UserOrderTakeoutViewActivity.getOrder(activity) == null) {
                ((com.landarex.app.widget.FLActivity)activity.mActivity).dismissLoadingLayout();
                return;
            }
            UserOrderTakeoutViewActivity.getIdView(activity).setText(UserOrderTakeoutViewActivity.getOrder(activity).id);
            UserOrderTakeoutViewActivity.getCreateTimeView(activity).setText(UserOrderTakeoutViewActivity.getOrder(activity).createTime);
            // Stays " " when orderState matches none of "0" to "5", and in that case the action
            // view's visibility is not touched.
            String str = " ";
            if("0".equals(UserOrderTakeoutViewActivity.getOrder(activity).orderState)){
                str = "待确认";
                UserOrderTakeoutViewActivity.getActionView(activity).setVisibility(View.GONE);
            }else if("1".equals(UserOrderTakeoutViewActivity.getOrder(activity).orderState)){
                str = "已取消";
                UserOrderTakeoutViewActivity.getActionView(activity).setVisibility(View.GONE);
            }else if("2".equals(UserOrderTakeoutViewActivity.getOrder(activity).orderState)){
                str = "已送达";
                // Only states "2" and "4" show the action button; its text ("确认" or "评价") is what
                // the click handler compares against.
                UserOrderTakeoutViewActivity.getActionView(activity).setVisibility(View.VISIBLE);
                UserOrderTakeoutViewActivity.getActionView(activity).setText("确认");
            }else if("3".equals(UserOrderTakeoutViewActivity.getOrder(activity).orderState)){
                str = "配送中";
                UserOrderTakeoutViewActivity.getActionView(activity).setVisibility(View.GONE);
            }else if("4".equals(UserOrderTakeoutViewActivity.getOrder(activity).orderState)){
                str = "已确认";
                UserOrderTakeoutViewActivity.getActionView(activity).setVisibility(View.VISIBLE);
                UserOrderTakeoutViewActivity.getActionView(activity).setText("评价");
            }else if("5".equals(UserOrderTakeoutViewActivity.getOrder(activity).orderState)){
                str = "已评论";
                UserOrderTakeoutViewActivity.getActionView(activity).setVisibility(View.GONE);
            }
            UserOrderTakeoutViewActivity.getStateView(activity).setText(str);
            // The shown total is "￥" followed by whatever setmoneyString returns for totalPrice.
            UserOrderTakeoutViewActivity.getTotalView(activity).setText("￥"+activity.setmoneyString(UserOrderTakeoutViewActivity.getOrder(activity).totalPrice));
            UserOrderTakeoutViewActivity.getRelationView(activity).setText(UserOrderTakeoutViewActivity.getOrder(activity).relation);
            UserOrderTakeoutViewActivity.getRelationTelView(activity).setText(UserOrderTakeoutViewActivity.getOrder(activity).relationTel);
            // An absent or empty remark is shown as "无" instead of a blank field.
            str = "无";
            if((UserOrderTakeoutViewActivity.getOrder(activity).remark != null) && (UserOrderTakeoutViewActivity.getOrder(activity).remark.length() > 0)){
                str = UserOrderTakeoutViewActivity.getOrder(activity).remark;
            }
            UserOrderTakeoutViewActivity.getRemarkView(activity).setText(str);
            UserOrderTakeoutViewActivity.getBillNoView(activity).setText(UserOrderTakeoutViewActivity.getOrder(activity).billNo);
            // The bill number text is set first, and its whole row is then hidden when the number
            // is null or empty.
            if((UserOrderTakeoutViewActivity.getOrder(activity).billNo == null) || (UserOrderTakeoutViewActivity.getOrder(activity).billNo.length() == 0)){
                UserOrderTakeoutViewActivity.getBillNoLayout(activity).setVisibility(View.GONE);
            }
            // The menu list is also kept on the activity; setCertification runs only when the list
            // has at least one entry.
            activity.menu = UserOrderTakeoutViewActivity.getOrder(activity).menu;
            if((activity.menu != null) && (activity.menu.size() > 0)){
                activity.setCertification(activity.menu);
            }

            // Reused as an accumulator: each timeline entry of type "1" to "5" adds one labelled
            // line ending in "\n", and entries of any other type are skipped.
            str = "";
            ArrayList<MallInfo.times> cel = UserOrderTakeoutViewActivity.getOrder(activity).time;
            if((cel != null) && (cel.size() > 0)){
                for(int j =0; j < cel.size() ; j++){
                    if(("1").equals(cel.get(j).getType())){
                        // getTime must hold a number, because Long.parseLong throws
                        // NumberFormatException otherwise, and the JsonSyntaxException catch below
                        // does not cover that exception.
                        str += "下单时间："+ TimeUtil.formatAllTime(Long.parseLong(cel.get(j).getTime())) + "\n";
                    }else if(("2").equals(cel.get(j).getType())){
                        str += "配送时间："+ TimeUtil.formatAllTime(Long.parseLong(cel.get(j).getTime())) + "\n";
                    }else if(("3").equals(cel.get(j).getType())){
                        str += "送到时间："+ TimeUtil.formatAllTime(Long.parseLong(cel.get(j).getTime())) + "\n";
                    }else if(("4").equals(cel.get(j).getType())){
                        str += "用户确认时间："+ TimeUtil.formatAllTime(Long.parseLong(cel.get(j).getTime())) + "\n";
                    }else if(("5").equals(cel.get(j).getType())){
                        str += "取消时间："+ TimeUtil.formatAllTime(Long.parseLong(cel.get(j).getTime())) + "\n";
                    }
                }
            }
            // drop the trailing line break
            if(str.length() > 0){
                // Example: two entries build "X\nY\n", which becomes "X\nY". With no matching
                // entries str stays empty and the time view is cleared.
                str = str.substring(0,str.length()-1);
            }
            UserOrderTakeoutViewActivity.getTimeView(activity).setText(str);

            ((com.landarex.app.widget.FLActivity)activity.mActivity).dismissLoadingLayout();
            // Reached only when every field above was filled without an exception.
            UserOrderTakeoutViewActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
        }catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
	}

	/**
	 * Shows the error text when it is non-empty, and always dismisses the loading layout.
	 */
	public final void onFailure(String error) {
		super.onFailure(error);
		if (error != null && error.length() > 0) {
        	activity.showMessage(error);
        }
		((com.landarex.app.widget.FLActivity)activity.mActivity).dismissLoadingLayout();
	}
}
