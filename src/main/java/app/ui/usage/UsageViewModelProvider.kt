package app.ui.usage

import com.zalvirio.truck.ui.usage.UsageViewModel

/**
 * Builds a UsageViewModel on every call from the owner, qualifier, scope and parameters given at
 * construction.
 */
class UsageViewModelProvider(
    private val owner: a.a.b.k,
    private val qualifier: g.a.b.h.a_2?,
    private val scope: g.a.b.j.a_2?,
    private val parameters: (() -> Any)?
) : () -> UsageViewModel {

    // Falls back to the Koin instance's default scope when none is given.
    override fun invoke(): UsageViewModel {
        val koin = c.c.a.b.a_2.a(owner)
        return c.c.a.b.a_2.a(koin,
                g.a.a.b.a_2(UsageViewModel::class, owner, scope ?: koin.c_4, qualifier, null, parameters))
    }
}
