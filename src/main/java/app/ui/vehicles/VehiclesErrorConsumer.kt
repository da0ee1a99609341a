package app.ui.vehicles

import io.reactivex.functions.Consumer

/**
 * Passed as onError so that RxJava does not raise OnErrorNotImplementedException.
 */
object VehiclesErrorConsumer : Consumer<Throwable> {

    // Loading errors are ignored.
    override fun accept(throwable: Throwable) {
    }

}
