/*
 * Wraps a sku's JSON; a() reads skuDetailsToken.
 */
package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/** Part of the Play Billing stand-in (see {@link x}): the details of a sku, as the store's JSON. */
public class F {
    public final JSONObject b;

    public F(String json) throws JSONException {
        b = new JSONObject(json);
    }

    /** The token the store gave with the details. */
    public String a() {
        return b.optString("skuDetailsToken");
    }
}
