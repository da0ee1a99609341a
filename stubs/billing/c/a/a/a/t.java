package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Part of the Play Billing stand-in (see {@link x}): asks the store for the user's purchases. */
public class t implements Callable<D.a_2> {
    private final x client;
    private final String type;

    public t(x client, String type) {
        this.client = client;
        this.type = type;
    }

    @Override
    public D.a_2 call() {
        Bundle answer = client.h.getPurchases(type);
        return new D.a_2(x.resultOf(answer), x.purchasesOf(answer));
    }
}
