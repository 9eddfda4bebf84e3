/*
 * A Gson TypeToken subclass that fixes ArrayList<TrainF> as the parse target for
 * TrainSeatSelectCallBack; the outer reference is only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.TrainF;

import java.util.ArrayList;

/**
 * 火车数据列表TypeToken
 */

final class TrainFListTypeToken extends TypeToken<ArrayList<TrainF>> {
	final TrainSeatSelectCallBack outer;

	TrainFListTypeToken(TrainSeatSelectCallBack outer) {
		this.outer = outer;
	}
}
