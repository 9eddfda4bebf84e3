/*
 * Captures the generic type ArrayList<timeList> in a TypeToken subclass so Gson can build time
 * groups, and keeps a reference to its owning callback.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.timeList;

import java.util.ArrayList;

final class TimeListTypeToken2 extends TypeToken<ArrayList<timeList>> {
	
	/**
	 * 时间集合类型扩展
	 */
	TimeListTypeToken2(TimeListCallback2 owner) {
		this.owner = owner;
		}	
	final TimeListCallback2 owner;
}
