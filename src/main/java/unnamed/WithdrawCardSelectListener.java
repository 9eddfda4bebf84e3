/*
 * Each instance belongs to one row of the card list. On click it marks the row's image as selected
 * through activity.set, then stores that card's id in bindCardId. WithdrawSubmitListener checks
 * bindCardId before a bank withdrawal.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.landarex.app.type.Card;
import com.landarex.app.user.UserWithdarActivity;

import java.util.ArrayList;

/**
 * 银行卡选择
 */
public final class WithdrawCardSelectListener implements View.OnClickListener {
    private final ImageView selectedView;
    private final ArrayList cards;
    /**
     * Position of this row's card in cards; it has to be a valid index when the row is clicked, or
     * get throws.
     */
    private final int cardIndex;
    final UserWithdarActivity activity;

    public WithdrawCardSelectListener(UserWithdarActivity userWithdarActivity, ImageView mselect_hint, ArrayList cards, int cardIndex) {
        this.activity = userWithdarActivity;
        this.selectedView = mselect_hint;
        this.cards = cards;
        this.cardIndex = cardIndex;
    }

    @Override
    public final void onClick(View view) {
        //选择模式
        this.activity.set(selectedView);
        this.activity.bindCardId = ((Card) cards.get(this.cardIndex)).id;
        String bindCardId = this.activity.bindCardId;
    }
}
