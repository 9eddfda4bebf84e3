/*
 * Click listener on the my-cards screen that starts UserAccountsAddcardActivity with an explicit
 * intent from mActivity. No extras are passed, and startActivity returns no result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserAccountsAddcardActivity;
import com.landarex.app.user.UserAccountsMycardsActivity;

public final class MyCardsAddCardClickListener implements View.OnClickListener{
	final UserAccountsMycardsActivity activity;

	public MyCardsAddCardClickListener(UserAccountsMycardsActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserAccountsAddcardActivity.class);
		activity.mActivity.startActivity(intent);
    }
}
