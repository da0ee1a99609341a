package c.a.a.a;

/** Part of the Play Billing stand-in (see {@link x}): told the result of acknowledging a purchase. */
public interface c_2 {
    void a(B result);
}
