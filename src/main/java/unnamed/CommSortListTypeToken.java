/*
 * TypeToken subclass whose generic superclass gives Gson the full ArrayList<CommSort> type at run
 * time.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.CommSort;

import java.util.ArrayList;

final class CommSortListTypeToken extends TypeToken<ArrayList<CommSort>> {
    final CommSortListCallBack callBack;
    CommSortListTypeToken(CommSortListCallBack callBack) {
        this.callBack = callBack;
    }
}
