package app.data

import io.reactivex.ObservableEmitter

/**
 * Passes each progress value on to the download stream; the stream ends when the file is written.
 */
class ProgressFunction(private val emitter: ObservableEmitter<Int>) : (Any) -> Unit {
    override fun invoke(value: Any) {
        emitter.onNext(value as Int)
    }
}
