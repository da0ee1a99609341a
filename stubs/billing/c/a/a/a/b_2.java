package c.a.a.a;

/** Part of the Play Billing stand-in (see {@link x}): which purchase to acknowledge. */
public class b_2 {
    public String a;
    /** Purchase token. */
    public String b;

    public b_2(String developerPayload) {
        a = developerPayload;
    }
}
