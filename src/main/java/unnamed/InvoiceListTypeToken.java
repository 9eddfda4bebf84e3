/*
 * Gson type token describing ArrayList<invo>, which InvoiceListLoadCallBack creates to parse the
 * invoice list reply.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.invo;

import java.util.ArrayList;

final class InvoiceListTypeToken extends TypeToken<ArrayList<invo>> {
	
	InvoiceListTypeToken(InvoiceListLoadCallBack owner) {
		this.owner = owner;
	}
	
	final InvoiceListLoadCallBack owner;

}
