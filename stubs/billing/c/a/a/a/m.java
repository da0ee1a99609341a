package c.a.a.a;

/** Part of the Play Billing stand-in (see {@link x}): an acknowledgement that timed out. */
public class m implements Runnable {
    private final c_2 listener;

    public m(x client, c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(C.o);
    }
}
