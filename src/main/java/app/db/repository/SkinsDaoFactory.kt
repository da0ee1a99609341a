package app.db.repository

import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Builds SkinsDao from kodein on each call; null tag uses the root scope.
 */
class SkinsDaoFactory(val kodein: Koin, val type: Qualifier?, val tag: Scope?, val scope: ParametersDefinition?) : () -> SkinsDao {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (tag ?: kodein.scopeRegistry.rootScope).get(SkinsDao::class, type, scope)
}
