package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.adr;

import java.util.ArrayList;

/**
 * adr list type
 * 
 */
final class AdrListTypeToken extends TypeToken<ArrayList<adr>> {

	/**
	 * owner
	 */
	final AdrListLoadCallBack owner;

	/**
	 * 构造方法
	 * 
	 * @param owner
	 *            读取回调
	 */
	AdrListTypeToken(AdrListLoadCallBack owner) {
		// The subclass captures the generic type so Gson can rebuild ArrayList of adr at runtime.
		this.owner = owner;
	}

}
