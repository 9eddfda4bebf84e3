/*
 * Gson type token that lets CityMatchTask parse the city asset's JSON into an ArrayList of
 * CityType; it only keeps a reference to the task that created it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.CityType;

import java.util.ArrayList;

/**
 * 城市列表类型
 * 
 */
final class CityListTypeToken2 extends TypeToken<ArrayList<CityType>> {

	/**
	 * the owner
	 */
	final CityMatchTask task;

	/**
	 * 构造方法
	 * 
	 * @param task
	 *            城市匹配任务
	 */
	CityListTypeToken2(CityMatchTask task) {
		this.task = task;
	}

}
