/*
 * Text watcher with empty before, during and after callbacks, so registering it on a text field
 * changes nothing when the text is edited.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.landarex.app.tab.TabHome2Activity;

public final class HomeNoOpTextWatcher implements TextWatcher {
	final TabHome2Activity homeActivity;

	public HomeNoOpTextWatcher(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void afterTextChanged(Editable editable) {
	}

	public final void beforeTextChanged(CharSequence charsequence, int i, int j,
			int k) {
	}

	public final void onTextChanged(CharSequence charsequence, int i, int j,
			int k) {
	}
}
