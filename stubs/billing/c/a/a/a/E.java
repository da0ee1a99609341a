/*
 * One method takes a result and its purchases together.
 */
package c.a.a.a;

import java.util.List;

/** Part of the Play Billing stand-in (see {@link x}): told of purchase results and updates. */
public interface E {
    void a(B result, List<D> purchases);
}
