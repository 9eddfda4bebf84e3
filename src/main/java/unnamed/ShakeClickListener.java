/*
 * Opens the shake screen for a logged-in user. Otherwise it shows a fixed message and broadcasts
 * the tab.my action through the application context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.shake.ShakeActivity;
import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

public final class ShakeClickListener
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public ShakeClickListener(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent;
        if (owner.mApp.isLogged())
        {
            intent = new Intent();
            intent.setClass(owner.mActivity, ShakeActivity.class);
            owner.mActivity.startActivity(intent);
            return;
        }
        owner.showMessage("\u8BF7\u5148\u767B\u5F55");
        // The intent carries only the action, so receivers registered for tab.my get no extras.
        intent = (new Intent()).setAction("tab.my");
        owner.getApplicationContext().sendBroadcast(intent);
        return;
    }
}
