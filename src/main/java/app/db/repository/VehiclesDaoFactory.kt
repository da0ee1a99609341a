package app.db.repository

/**
 * Builds VehiclesDao from kodein on each call; null tag uses kodein.c_4.
 */
class VehiclesDaoFactory(val kodein: g.a.b.a_2, val type: g.a.b.h.a_2?, val tag: g.a.b.j.a_2?, val scope: (() -> Any?)?) : () -> VehiclesDao {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = kodein.a(VehiclesDao::class, type, tag ?: kodein.c_4, scope)
}
