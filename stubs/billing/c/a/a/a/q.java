package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Part of the Play Billing stand-in (see {@link x}): a buy intent with extra params. */
public class q implements Callable<Bundle> {
    private final x client;
    private final int apiVersion;
    private final String sku;
    private final String type;
    private final Bundle extraParams;

    public q(x client, int apiVersion, String sku, String type, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return client.h.getBuyIntent(apiVersion, sku, type, extraParams);
    }
}
