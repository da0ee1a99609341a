/*
 * The ObservableFlag pattern for any type. Because set compares references, an equal but distinct
 * object still notifies, while the same object set again after changing it does not.
 */
package lib.observable

import android.databinding.ObservableField

/**
 * An ObservableField whose value can also be written without notifying; such callers call
 * notifyChange() themselves. set() notifies only for a different instance.
 */
class ObservableValue<T>(var value: T? = null) : ObservableField<T>() {

    override fun get() = value

    override fun set(value: T?) {
        if (value !== this.value) {
            this.value = value
            notifyChange()
        }
    }
}
