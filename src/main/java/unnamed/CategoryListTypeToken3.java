/*
 * Gson type token that captures the generic type ArrayList<String> as a runtime Type for
 * CategoryLoadCallBack.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class CategoryListTypeToken3 extends TypeToken<ArrayList<String>>{
    final CategoryLoadCallBack owner;

    CategoryListTypeToken3(CategoryLoadCallBack owner){
        super();
        this.owner = owner;
    }
}
