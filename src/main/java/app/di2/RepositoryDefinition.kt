package app.di2

import app.db.repository.TruckRepository

/**
 * Nothing is resolved from the scope, and TruckRepository gets no arguments.
 */
object RepositoryDefinition : (g.a.b.j.a_2, g.a.b.g.a_2) -> TruckRepository {
    override fun invoke(scope: g.a.b.j.a_2, params: g.a.b.g.a_2): TruckRepository {
        return TruckRepository(
        )
    }
}
