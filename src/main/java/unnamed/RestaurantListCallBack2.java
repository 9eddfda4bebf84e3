/*
 * Loads the restaurant list reply. It parses the JSON into x_restanrant, stores its items on the
 * owner and, when a list arrived, sends message 2 to the owner's handler. Success and failure both
 * dismiss the owner's loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;
import com.landarex.app.type.x_restanrant;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class RestaurantListCallBack2 extends CallBack {
    final TabHome2ActivityBackofLikeMt owner;

    public RestaurantListCallBack2(TabHome2ActivityBackofLikeMt likemt) {
        super();
        owner = likemt;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            x_restanrant result = gson.fromJson(response, x_restanrant.class);
            // A null parse result also sets the owner's list to null instead of keeping the
            // previous items.
            owner.restaurantList = result != null ? result.items : null;
            if (owner.restaurantList != null)
            {
                // message 2 refreshes the restaurant grid
                owner.handler.sendEmptyMessage(2);
            }
        }
        catch (JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
        ((FLActivity)owner.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String error)
    {
        // A null or empty error text shows no message, but the loading layout is still dismissed.
        if (error != null && error.length() > 0)
        {
            owner.showMessage(error);
        }
        ((FLActivity)owner.mActivity).dismissLoadingLayout();
    }
}
