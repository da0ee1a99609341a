package c.a.a.a;

/** Part of the Play Billing stand-in (see {@link x}): told the result of the client's setup. */
public interface y {
    void a(B result);
}
