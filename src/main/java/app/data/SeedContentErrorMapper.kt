/*
 * Turns any error into a deferred SeedContentCallable run and discards the Throwable itself.
 */
package app.data

import io.reactivex.Single
import io.reactivex.functions.Function

class SeedContentErrorMapper(
    val source: CacheDataSource
) : Function<Throwable, Single<Boolean>> {
    override fun apply(t: Throwable): Single<Boolean> {
        return Single.fromCallable(SeedContentCallable(this))
    }
}
