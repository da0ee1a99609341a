package app.ui.usage

import app.data.CacheDataSource
import com.zalvirio.truck.ui.usage.UsageViewModel

internal class UsageLoadAction(viewModel: UsageViewModel) : () -> d.a.b.b_2 {

    val viewModel = viewModel

    override fun invoke(): d.a.b.b_2 {
        return (viewModel.dataSource as CacheDataSource).usages
                .b(d.a.h.b_2.b())
                .a(d.a.a.a.b_2.a())
                .a({
                    // Clears before adding, so a reload replaces the list instead of duplicating
                    // entries.
                    viewModel.items.clear()
                    viewModel.items.addAll(it)
                    // Guarded because items[0] would throw on an empty result.
                    if (it.isNotEmpty()) {
                        viewModel.selectedEvents.call(viewModel.items[0].text)
                    }
                }, {

                })
    }
}
