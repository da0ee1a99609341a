package app.di2

import app.client.core.data.sources.prefs.StatsRepository

object StatsRepositoryDefinition : (g.a.b.j.a_2, g.a.b.g.a_2) -> StatsRepository {
    override fun invoke(scope: g.a.b.j.a_2, params: g.a.b.g.a_2): StatsRepository {
        // Takes no dependencies from the scope and builds a new StatsRepository on each
        // invocation.
        return StatsRepository()
    }
}
