/*
 * One method takes a result and its sku details.
 */
package c.a.a.a;

import java.util.List;

/** Part of the Play Billing stand-in (see {@link x}): told the SKU details a query found. */
public interface G {
    void a(B result, List<F> skuDetails);
}
