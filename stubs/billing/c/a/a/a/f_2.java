package c.a.a.a;

/** Part of the Play Billing stand-in (see {@link x}): the billing client. */
public abstract class f_2 {
    /** Whether the client is connected to a store. */
    public abstract boolean b();

    /** Ends the connection. */
    public abstract void a();
}
