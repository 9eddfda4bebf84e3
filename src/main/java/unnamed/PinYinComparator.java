/*
 * Orders open cities by the first letter of the pinyin for each name's first character.
 */
package unnamed;

import com.landarex.app.list.CityList;
import com.landarex.app.type.city;
import com.landarex.app.widget.HanZiToPinYin;

import java.util.Comparator;

public final class PinYinComparator implements Comparator<Object> {
	
	final CityList cityList;
	
	PinYinComparator(CityList cityList) {
		this.cityList = cityList;
	}

	@Override
	public final int compare(Object paramObject1, Object paramObject2) {
		// Both arguments must be city.openCities; any other object fails the cast.
		city.openCities localOpenCities1 = (city.openCities) paramObject1;
		city.openCities localOpenCities2 = (city.openCities) paramObject2;
		String str1 = HanZiToPinYin.toPinYin(localOpenCities1.name.charAt(0));
		String str2 = HanZiToPinYin.toPinYin(localOpenCities2.name.charAt(0));
		// Only one letter is compared, so two names whose pinyin share an initial return 0.
		return Character.compare(str1.toCharArray()[0], str2.toCharArray()[0]);
	}
}
