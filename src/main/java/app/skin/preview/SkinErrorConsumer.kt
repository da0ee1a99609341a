package app.skin.preview

import io.reactivex.functions.Consumer

/**
 * Passed as onError so that RxJava does not raise OnErrorNotImplementedException.
 */
object SkinErrorConsumer : Consumer<Throwable> {

    // Loading errors are ignored.
    override fun accept(throwable: Throwable) {
    }

}
