/*
 * A Gson TypeToken subclass that fixes ArrayList<TrainF> as the parse target for
 * OrderSeatCallBack; the outer reference is only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.TrainF;

import java.util.ArrayList;

/**
 * 针对火车座位类型数据TypeToken
 */

final class OrderTrainFListTypeToken extends TypeToken<ArrayList<TrainF>> {
	final OrderSeatCallBack outer;

	OrderTrainFListTypeToken(OrderSeatCallBack outer) {
		this.outer = outer;
	}
}
