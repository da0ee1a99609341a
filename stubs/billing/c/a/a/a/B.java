/*
 * Pairs a response code with a debug message; a_2 builds one.
 */
package c.a.a.a;

/** Part of the Play Billing stand-in (see {@link x}): a billing result. */
public class B {
    /** Response code: 0 OK, 3 billing unavailable, 5 developer error, 6 error, -1 disconnected, -2 not supported, -3 timeout. */
    public final int a;
    public final String b;

    public B(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }

    public static a_2 a() {
        return new a_2();
    }

    /** Builder. */
    public static class a_2 {
        public int a;
        public String b;

        public B a() {
            return new B(a, b);
        }
    }
}
