/*
 * Click handler that passes one fixed message to the owner's showMessage and ignores the clicked
 * view; each tap repeats the same message with no other effect.
 */
package unnamed;

import android.view.View;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

public final class UnderDevelopmentClickListener2
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public UnderDevelopmentClickListener2(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        owner.showMessage("\u529F\u80FD\u6B63\u5728\u5F00\u53D1\u4E2D\uFF0C\u656C\u8BF7\u671F\u5F85\uFF01");
    }
}
