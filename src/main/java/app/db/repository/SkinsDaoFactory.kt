package app.db.repository

/**
 * Builds SkinsDao from kodein on each call; null tag uses kodein.c_4.
 */
class SkinsDaoFactory(val kodein: g.a.b.a_2, val type: g.a.b.h.a_2?, val tag: g.a.b.j.a_2?, val scope: (() -> Any?)?) : () -> SkinsDao {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = kodein.a(SkinsDao::class, type, tag ?: kodein.c_4, scope)
}
