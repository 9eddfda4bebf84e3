/*
 * Finishes the activity's mActivity when the view is tapped, exactly as BackClickListener does.
 * Nothing else happens.
 */
package unnamed;

import android.view.View;

import com.landarex.app.widget.FLActivity;

/**
 * 返回：关闭所在的页面
 */
public final class BackClickListener2 implements View.OnClickListener {
	final FLActivity activity;

	public BackClickListener2(FLActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
