/*
 * Wraps an observer so it fires only while the SingleLiveEvent still holds an unconsumed value.
 * The atomic swap lets just one wrapped observer claim each value.
 */
package app.ui.dialog

import android.arch.lifecycle.Observer

class OnceObserver<T>(private val source: SingleLiveEvent<T>,
                      private val observer: Observer<in T>) : Observer<T> {

    override fun onChanged(t: T?) {
        if (source.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}
