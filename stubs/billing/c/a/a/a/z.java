package c.a.a.a;

/** Part of the Play Billing stand-in (see {@link x}): what a purchase flow buys. */
public class z {
    public F a;
    /** The sku this purchase replaces, if any. */
    public String b;
    public String c;
    /** Whether the flow is a VR one. */
    public boolean d;
    /** Proration mode of a subscription update. */
    public int e;
    public String f;

    /** Whether the flow needs the VR buy intent (API 7). */
    public boolean a() {
        return d;
    }
}
