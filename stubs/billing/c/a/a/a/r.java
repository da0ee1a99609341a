package c.a.a.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

/** Part of the Play Billing stand-in (see {@link x}): a buy intent that replaces a subscription. */
public class r implements Callable<Bundle> {
    private final x client;
    private final z params;
    private final String sku;

    public r(x client, z params, String sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        Bundle extraParams = new Bundle();
        extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Collections.singletonList(params.b)));
        return client.h.getBuyIntent(5, sku, "subs", extraParams);
    }
}
