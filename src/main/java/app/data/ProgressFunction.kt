package app.data

import io.reactivex.ObservableEmitter

/**
 * Passes each progress value on to the download stream; the stream ends when the file is written.
 */
class ProgressFunction(private val emitter: ObservableEmitter<Int>) : (Int) -> Unit {
    override fun invoke(value: Int) {
        emitter.onNext(value)
    }
}
