package unnamed;

import android.content.DialogInterface;

import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * OK button of FLActivity's delete dialog: tells the callback that the user agreed.
 */
public final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
	final FLActivity activity;
	private final CallBack onConfirm;

	public DeleteConfirmClickListener(FLActivity _activity, CallBack onConfirm) {
		activity = _activity;
		this.onConfirm = onConfirm;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any tap on this button reports agreement, because the value of which is never checked.
		onConfirm.onSuccess("");
	}
}
