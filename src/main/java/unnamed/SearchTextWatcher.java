/*
 * Watches an editable text and shows a fixed toast in the owner's context after every change,
 * whatever was typed. The before-change and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

public final class SearchTextWatcher
    implements TextWatcher
{

    final TabHome2ActivityBackofLikeMt owner;

    public SearchTextWatcher(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // afterTextChanged runs for every edit, so this fires on each typed or deleted character,
        // including clearing the field.
        Toast.makeText(owner.mContext, "\u6CA1\u6709\u641C\u7D22\u7ED3\u679C", 2000).show();
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int start, int before, int count)
    {
    }
}
