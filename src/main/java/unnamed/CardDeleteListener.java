/*
 * Click handler that sends a delete request for the captured card's id through a new Api built
 * from the list's app and token. The list is not changed here.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.list.CardList;
import com.landarex.app.type.Card;

/**
 * 删除监听器
 * 
 */
public final class CardDeleteListener implements View.OnClickListener {

	private final Card card;

	final CardList list;

	public CardDeleteListener(final CardList cl, final Card card) {

		this.list = cl;

		this.card = card;
	}

	@Override
	public final void onClick(View v) {

		new Api(this.list.app, CardList.getToken(this.list)).card_del(this.card.id);

	}

}
