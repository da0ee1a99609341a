package app.ui.splash

import com.zalvirio.truck.ui.splash.SplashViewModel

/**
 * Builds a SplashViewModel on every call from the owner, qualifier, scope and parameters given at
 * construction.
 */
class SplashViewModelProvider(
    private val owner: a.a.b.k,
    private val qualifier: g.a.b.h.a_2?,
    private val scope: g.a.b.j.a_2?,
    private val parameters: (() -> Any)?
) : () -> SplashViewModel {

    // Falls back to the Koin instance's default scope when none is given.
    override fun invoke(): SplashViewModel {
        val koin = c.c.a.b.a_2.a(owner)
        return c.c.a.b.a_2.a(koin,
                g.a.a.b.a_2(SplashViewModel::class, owner, scope ?: koin.c_4, qualifier, null, parameters))
    }
}
