package c.a.a.a;

/** Part of the Play Billing stand-in (see {@link x}): a SKU details query that timed out. */
public class i implements Runnable {
    private final G listener;

    public i(x client, G listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(C.o, null);
    }
}
