/*
 * Parses the server's JSON card array into CardList's rows and decides whether another page may
 * follow. Actions 1 and 2 clear the rows and refill them, 3 appends, and any other action leaves
 * the rows untouched. Success and failure both end with setFinish and dismissing the loading
 * layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.landarex.app.list.CardList;
import com.landarex.app.type.Card;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * 银行卡列表请求服务器后的回调
 * 
 */
public final class CardListLoadCallBack extends CallBack {

	final CardList list;

	public CardListLoadCallBack(final CardList cl) {

		this.list = cl;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onSuccess(final String result) {

		Gson mGson = new Gson();
		TypeToken<ArrayList<Card>> typeToken = new CardListTypeToken(this);
		// On a parse error the trace is printed and cards stays null, so no rows are added and
		// paging is switched off.
		ArrayList<Card> cards = null;
		try {
			cards = (ArrayList<Card>) mGson.fromJson(result,
					typeToken.getType());
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		switch (list.actionType) {
		case 1:
		case 2:
			this.list.mLVIsList.clear();
			this.list.mDataList.clear();
			//$FALL-THROUGH$
		case 3:

			if (cards != null)
			{
				for (int i = 0, len = cards.size(); i < len; ++i) {
					this.list.mDataList.add(cards.get(i));

				}
			}
			break;

		}

		// A full page means more may follow: with mPerpage at 10, 10 cards turn paging on, while 9
		// cards or a null result turn it off.
		if (cards != null && cards.size() >= this.list.mPerpage)
			this.list.setMorePage(true);
		else
			this.list.setMorePage(false);

		this.list.setFinish();
		((FLActivity) this.list.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(final String result) {

		if (result != null && result.length() > 0)
			this.list.showMessage(result);

		this.list.setFinish();
		((FLActivity) this.list.mActivity).dismissLoadingLayout();
	}

}
