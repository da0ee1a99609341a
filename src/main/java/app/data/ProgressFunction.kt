package app.data

import io.reactivex.ObservableEmitter

/**
 * Ends the download stream once progress reaches 100; only values below 100 are emitted.
 */
class ProgressFunction(private val emitter: ObservableEmitter<Int>) : (Any) -> Unit {
    override fun invoke(value: Any) {
        val progress = value as Int
        if (progress < 100) {
            emitter.onNext(progress)
        } else {
            emitter.onComplete()
        }
    }
}
