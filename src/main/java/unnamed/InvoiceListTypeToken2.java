/*
 * Gson TypeToken subclass that captures the generic ArrayList<invo> type used to parse the invoice
 * list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.type.invo;

import java.util.ArrayList;

final class InvoiceListTypeToken2 extends TypeToken<ArrayList<invo>> {
	final InvoiceListCallBack owner;

	InvoiceListTypeToken2(InvoiceListCallBack invoicelistcallback) {
		owner = invoicelistcallback;
	}
}
