/*
 * Click handler that only shows a fixed toast text in the owner's context; it ignores the clicked
 * view and changes no state, so repeated taps just repeat the toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

public final class ComingSoonClickListener2
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public ComingSoonClickListener2(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        Toast.makeText(owner.mContext, "\u656C\u8BF7\u671F\u5F85", 2000).show();
    }
}
