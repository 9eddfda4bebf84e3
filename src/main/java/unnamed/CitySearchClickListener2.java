/*
 * Toggles the city search, using the button's own label as the state. The first label runs search3
 * on the typed text and swaps to the second label. Any other label runs search4, restores the
 * first label and clears the field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.SelectCity;

public final class CitySearchClickListener2
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        String s = SelectCity.getSearchEdit(city).getText().toString();
        if("\u641C\u7D22".equals(SelectCity.getSearchButton(city).getText().toString()))
        {
            // Empty input shows a prompt and leaves the label, and so the mode, unchanged.
            if(s.length() == 0)
                city.showMessage("\u8BF7\u8F93\u5165\u641C\u7D22\u5173\u952E\u5B57");
            else
            {
                SelectCity.getCityList(city).search3(s);
                SelectCity.getSearchButton(city).setText("\u6E05\u9664");
            }
        } else
        {
            SelectCity.getCityList(city).search4();
            SelectCity.getSearchButton(city).setText("\u641C\u7D22");
            SelectCity.getSearchEdit(city).setText("");
        }
    }

    final SelectCity city;

    public CitySearchClickListener2(SelectCity selectcity)
    {
        super();
        city = selectcity;
    }
}
