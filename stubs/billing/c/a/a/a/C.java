/*
 * Fixed results the stubbed client returns; m is the only one with code 0.
 */
package c.a.a.a;

/** Part of the Play Billing stand-in (see {@link x}): the results the client gives. */
public final class C {
    public static final B b = new B(-2, "Client does not support acknowledging purchases.");
    public static final B c_4 = new B(3, "Billing service unavailable on device.");
    public static final B d = new B(5, "Client is already in the process of connecting to billing service.");
    public static final B f = new B(5, "Invalid SKU type.");
    public static final B g = new B(-2, "Client does not support extra params.");
    public static final B h = new B(-2, "Client does not support subscriptions.");
    public static final B i = new B(5, "Invalid purchase token.");
    public static final B j = new B(6, "An internal error occurred.");
    public static final B k = new B(5, "SKU can't be null.");
    public static final B l = new B(5, "SKU type can't be null.");
    public static final B m = new B(0, "");
    public static final B n = new B(-1, "Service connection is disconnected.");
    public static final B o = new B(-3, "Timeout communicating with service.");
    public static final B p = new B(-2, "Client does not support subscriptions.");
    public static final B q = new B(-2, "Client does not support subscription update.");

    private C() {
    }
}
