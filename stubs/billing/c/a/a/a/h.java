package c.a.a.a;

import android.os.Bundle;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Part of the Play Billing stand-in (see {@link x}): asks the store for SKU details. */
public class h implements Callable<Void> {
    private final x client;
    private final String type;
    private final List<String> skus;
    private final G listener;

    public h(x client, String type, List<String> skus, G listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
        Bundle answer = client.h.getSkuDetails(type, query);
        B result = x.resultOf(answer);
        List<String> data = answer == null ? null : answer.getStringArrayList("DETAILS_LIST");
        List<F> details = new ArrayList<>();
        if (data != null) {
            for (String json : data) {
                try {
                    details.add(new F(json));
                } catch (JSONException e) {
                    c.a.a.b.a_2.c("BillingClient", "Got a JSON exception trying to decode SkuDetails.");
                }
            }
        }
        client.ui.post(() -> listener.a(result, details));
        return null;
    }
}
