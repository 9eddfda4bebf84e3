/*
 * Handles the server reply to a located-city lookup. It parses the JSON into a CityType stored on
 * the owner and compares its id with the city id saved in preferences. When they differ, it writes
 * a prompt naming the located city into the owner's address view and shows the city bar. A null
 * result or an id of 0 counts as no usable city, and any parse or view exception is dropped
 * without notice.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;
import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;
import com.landarex.app.type.CityType;
import com.mslibs.api.CallBack;

public final class CityLocationCallBack extends CallBack {
    final TabHome2ActivityBackofLikeMt owner;

    public CityLocationCallBack(TabHome2ActivityBackofLikeMt likemt) {
        super();
        owner = likemt;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            owner.cityType = gson.fromJson(response, CityType.class);
            if (owner.cityType != null && owner.cityType.id != 0)
            {
                SharedPreferences prefs = TabHome2ActivityBackofLikeMt.getUserPrefs(owner);
                // 0 is the default when no city has been saved, so any located id other than 0
                // brings up the prompt.
                int savedCityId = prefs.getInt("cityid", 0);
                int locatedCityId = owner.cityType.id;
                // offer to switch when the located city differs from the saved one
                if (savedCityId != locatedCityId)
                {
                    StringBuilder stringbuilder = (new StringBuilder("是否切换到当前所在城市：")).append(owner.cityType.name);
                    owner.addressView.setText(stringbuilder.append("？").toString());
                    // The bar stays shown until a confirm or hide listener sets
                    // it to GONE.
                    TabHome2ActivityBackofLikeMt.getCityBar(owner).setVisibility(View.VISIBLE);
                }
            }
            return;
        }
        catch (Exception exception) { }
    }

    @Override
    public final void onFailure(String error)
    {
        super.onFailure(error);
    }
}
