/*
 * ObservableBoolean whose get and set read and write the public value property instead of the base
 * class's own field. Example: with value already true, set(true) changes nothing and notifies no
 * one.
 */
package lib.observable

import android.databinding.ObservableBoolean

/**
 * An ObservableBoolean whose value can also be written without notifying; such callers call
 * notifyChange() themselves. set() notifies only when the value changes.
 */
class ObservableFlag(var value: Boolean = false) : ObservableBoolean() {

    override fun get() = value

    override fun set(value: Boolean) {
        if (value != this.value) {
            this.value = value
            notifyChange()
        }
    }
}
