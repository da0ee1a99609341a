/*
 * Wraps a purchase's JSON; a() reads its productId.
 */
package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Part of the Play Billing stand-in (see {@link x}): a purchase, as the store's JSON. */
public class D {
    public final JSONObject c_4;

    public D(String json) throws JSONException {
        c_4 = new JSONObject(json);
    }

    /** The purchased sku. */
    public String a() {
        return c_4.optString("productId");
    }

    /** The purchases a query found. */
    public static class a_2 {
        public final List<D> a;
        public final B b;

        public a_2(B result, List<D> purchases) {
            b = result;
            a = purchases;
        }
    }
}
