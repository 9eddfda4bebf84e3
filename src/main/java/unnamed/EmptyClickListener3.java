/*
 * Click handler whose onClick does nothing, so a view given it reacts to taps with no action; the
 * owner reference it keeps is never read.
 */
package unnamed;

import android.view.View;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

public final class EmptyClickListener3
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public EmptyClickListener3(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
    }
}
