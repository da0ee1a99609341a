/*
 * Replaces any fetch error with a deferred seeding step; the Throwable is discarded, so the
 * failure itself never reaches subscribers.
 */
package app.data

import io.reactivex.Single
import io.reactivex.functions.Function

class InitialContentErrorMapper(
    val owner: ContentUpdateFunction
) : Function<Throwable, Single<Boolean>> {
    override fun apply(t: Throwable): Single<Boolean> {
        return Single.fromCallable(InitialContentCallable(this))
    }
}
