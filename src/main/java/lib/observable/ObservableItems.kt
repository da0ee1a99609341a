package lib.observable

import android.databinding.ObservableArrayList

/**
 * A list that tells its bindings about every change.
 */
class ObservableItems<T> : ObservableArrayList<T>()
