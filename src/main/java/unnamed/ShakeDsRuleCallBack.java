/*
 * Parses the rules reply into the activity's rule field, writes its info into pointsText, and
 * shows both the tip and rules layouts; non-empty failure messages are shown to the user.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.shake.ShakeofDsHuoDongActivity;
import com.landarex.app.type.Rule;
import com.mslibs.api.CallBack;

public final class ShakeDsRuleCallBack extends CallBack {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsRuleCallBack(ShakeofDsHuoDongActivity activity) {
      super();
      this.activity = activity;
   }

   public void onFailure(String message) {
      super.onFailure(message);
      if ((message != null) && (message.length() > 0)) {
         this.activity.showMessage(message);
      }
   }

   public void onSuccess(String json) {
         Gson gson = new Gson();

         // On a JSON syntax error, neither layout is shown and rule keeps its earlier value.
         try {
            this.activity.rule = gson.fromJson(json, Rule.class);
            this.activity.pointsText.setText(this.activity.rule.getInfo());
            ShakeofDsHuoDongActivity.getTipLayout(this.activity).setVisibility(View.VISIBLE);
            this.activity.rulesLayout.setVisibility(View.VISIBLE);
         } catch (JsonSyntaxException e) {
            e.printStackTrace();
         }
   }
}
