/*
 * Click listener whose onClick does nothing; it stores the CardList but never reads it.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.CardList;

/**
 * 空操作监听器
 * 
 */
public final class CardListNoopListener implements View.OnClickListener {

	final CardList list;

	public CardListNoopListener(final CardList cl) {

		this.list = cl;
	}

	@Override
	public final void onClick(View v) {

	}

}
