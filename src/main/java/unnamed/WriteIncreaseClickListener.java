/*
 * Increments the count in the count view by reading and rewriting its text on each click, so "3"
 * becomes "4". No upper limit is checked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.viewpoint.ViewpointWriteActivity;

public final class WriteIncreaseClickListener implements View.OnClickListener {
  final ViewpointWriteActivity activity;

  public WriteIncreaseClickListener(ViewpointWriteActivity paramViewpointWriteActivity)
  {
    this.activity = paramViewpointWriteActivity;
  }

  public final void onClick(View paramView)
  {
    int i = Integer.parseInt(ViewpointWriteActivity.getCountView(this.activity).getText().toString());
    ViewpointWriteActivity.getCountView(this.activity).setText(new StringBuilder(String.valueOf(i + 1)).toString());
  }
}
