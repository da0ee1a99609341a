/*
 * Holds the usage steps for the usage screen. items is the observable list the bindings read, and
 * selectedEvents is a SingleLiveEvent of strings. load hands a UsageLoadAction for this view model
 * to BaseViewModel's runDisposable.
 */
package com.zalvirio.truck.ui.usage

import android.app.Application
import app.model.Usage
import app.ui.dialog.SingleLiveEvent
import app.ui.usage.UsageLoadAction
import com.zalvirio.truck.model.sources.DataSource
import com.zalvirio.truck.ui.base.BaseViewModel
import lib.observable.ObservableItems

class UsageViewModel(application: Application, dataSource: DataSource) : BaseViewModel(application, dataSource) {

    val items: ObservableItems<Usage> = ObservableItems()

    val selectedEvents = SingleLiveEvent<String>()

    fun load() {
        runDisposable(UsageLoadAction(this))
    }
}
