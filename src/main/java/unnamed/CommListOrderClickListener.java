/*
 * Opens the detail screen for a tapped order row. It picks the activity from the order's type and
 * passes the order id as the "id" extra, starting the screen from the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.CommList;
import com.landarex.app.type.res;
import com.landarex.app.user.UserOrderResViewActivity;
import com.landarex.app.user.UserOrderTakeoutViewActivity;

public final class CommListOrderClickListener implements View.OnClickListener {
    final CommList commList;
    private final res.x_res orderRes; 
    public CommListOrderClickListener(CommList commList,res.x_res orderRes) {
        this.commList = commList;
        this.orderRes = orderRes;
    }
    public final void onClick(View v) {
        // Type "1" opens UserOrderResViewActivity and "2" opens UserOrderTakeoutViewActivity. Any
        // other value starts nothing, and so does null, because the literal is the receiver of
        // equals.
        if("1".equals(this.orderRes.type)){
        	Intent intent = new Intent();
    		intent.setClass(commList.mActivity, UserOrderResViewActivity.class);
    		intent.putExtra("id", this.orderRes.order_id);
    		commList.mActivity.startActivity(intent);
        }else if("2".equals(this.orderRes.type)){
        	Intent intent = new Intent();
    		intent.setClass(commList.mActivity, UserOrderTakeoutViewActivity.class);
    		intent.putExtra("id", this.orderRes.order_id);
    		commList.mActivity.startActivity(intent);
        }
    }
}
