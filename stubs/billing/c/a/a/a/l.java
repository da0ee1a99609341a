package c.a.a.a;

import java.util.concurrent.Callable;

/** Part of the Play Billing stand-in (see {@link x}): acknowledges a purchase to the store. */
public class l implements Callable<Void> {
    private final x client;
    private final b_2 params;
    private final c_2 listener;

    public l(x client, b_2 params, c_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        B result = x.resultOf(client.h.acknowledgePurchase(params.b, params.a));
        client.ui.post(() -> listener.a(result));
        return null;
    }
}
