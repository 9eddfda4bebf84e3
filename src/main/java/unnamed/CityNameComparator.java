/*
 * Sorts city entries by the pinyin of each name's first character, so a city list can be ordered
 * alphabetically by sound rather than by character code.
 */
package unnamed;

import com.landarex.app.list.CityList2;
import com.landarex.app.type.CityType;
import com.landarex.app.widget.HanZiToPinYin;

import java.util.Comparator;

/**
 * 按城市名称首字的拼音首字母排序
 */
public final class CityNameComparator implements Comparator<Object> {
    final CityList2 cityList;
    CityNameComparator(CityList2 cityList) {
        this.cityList = cityList;
    }
    public final int compare(Object obj0,Object obj1){
        CityType c0 = (CityType)obj0;
        CityType c1 = (CityType)obj1;
        String st0 = HanZiToPinYin.toPinYin(c0.name.charAt(0));
        String st1 = HanZiToPinYin.toPinYin(c1.name.charAt(0));
        // Only the first letter of each pinyin string is compared, so all names sharing an initial
        // return 0. An empty name makes charAt(0) throw, and a non-CityType argument fails the
        // cast.
        if(st0.toCharArray()[0] > st1.toCharArray()[0])
            return 1;
        else if(st0.toCharArray()[0] == st1.toCharArray()[0])
            return 0;
        else
            return -1;
    }
}
