package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Part of the Play Billing stand-in (see {@link x}): a plain buy intent. */
public class s implements Callable<Bundle> {
    private final x client;
    private final String sku;
    private final String type;

    public s(x client, String sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return client.h.getBuyIntent(3, sku, type, null);
    }
}
