/*
 * Looks up the skins whose image matches imgPathSegment and emits the first match, or completes
 * empty when there is none.
 */
package app.data

import app.db.repository.SkinDaoImpl
import app.db.repository.TruckRepository
import app.model.Skin
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

class SkinImageOnSubscribe(
    private val source: CacheDataSource,
    private val imgPathSegment: String
) : MaybeOnSubscribe<Skin> {
    override fun subscribe(emitter: MaybeEmitter<Skin>) {
        val skinsDao = (source.dbSource as TruckRepository).skinsDao
        val skins = (skinsDao as SkinDaoImpl).getSkinsByImage(imgPathSegment)

        // When several skins match, only the first is used, in whatever order the DAO returns
        // them.
        val skin = skins.firstOrNull()
        if (skin != null) {
            emitter.onSuccess(skin)
        } else {
            emitter.onComplete()
        }
    }
}
