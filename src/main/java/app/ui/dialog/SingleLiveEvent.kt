package app.ui.dialog

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    /**
     * Every observer is wrapped, so each value goes to one observer at most.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        val wrapper = OnceObserver(source = this, observer = observer)
        super.observe(owner, wrapper)
    }

    override fun setValue(value: T?) {
        // The flag is set before super.setValue so that observers notified during the call see the
        // value as pending.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Fires the event on the main thread; call() with no value sends null (for Unit events).
     */
    fun call(value: T? = null) {
        setValue(value)
    }

    fun send(value: T?) = call(value)
}
