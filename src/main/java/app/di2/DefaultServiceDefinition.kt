package app.di2

import app.data.api.RemoteRepository

/**
 * Takes nothing from the scope and builds RemoteRepository with no arguments.
 */
object DefaultServiceDefinition : (g.a.b.j.a_2, g.a.b.g.a_2) -> RemoteRepository {
    override fun invoke(scope: g.a.b.j.a_2, params: g.a.b.g.a_2): RemoteRepository {
        return RemoteRepository(
        )
    }
}
