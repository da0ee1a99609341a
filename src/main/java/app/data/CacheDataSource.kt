/*
 * Implements DataSource by handing each request to a small helper object that holds this source
 * plus the call's arguments, so the helpers reach the API, database, preference store and Context
 * through its public properties. The Single-returning methods use fromCallable, so each database
 * read runs only when subscribed, on whatever scheduler the caller chooses; skin images come
 * through a Maybe and downloads through an Observable of progress values.
 */
package app.data

import android.content.Context
import app.data.api.ApiSource
import app.data.prefs.PreferenceStore
import app.data.prefs.SettingsSource
import app.db.repository.Repository
import app.model.PurchaseDialog
import app.model.Skin
import app.model.Usage
import app.model.Vehicle
import com.zalvirio.truck.model.sources.DataSource
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

class CacheDataSource(
    val apiSource: ApiSource,
    val dbSource: Repository,
    val prefsSource: SettingsSource,
    val context: Context
) : DataSource {
    override fun getSettings(): PurchaseDialog {
        // Requires prefsSource to be a PreferenceStore, since any other SettingsSource makes this
        // cast throw ClassCastException; unlike the other methods it is read synchronously.
        return (prefsSource as PreferenceStore).promoInfo
    }


    override fun getSkinImage(imgPathSegment: String): Maybe<Skin> {
        // Completes empty rather than failing when no skin matches the image path.
        return Maybe.create(SkinImageOnSubscribe(this, imgPathSegment))
    }


    override fun downloadFile(url: String, folder: File, customName: String): Observable<Int> {
        return Observable.create(DownloadOnSubscribe(this, folder, customName, url))
    }


    override fun getVehicles(hasMotor: Boolean): Single<List<Vehicle>> {
        return Single.fromCallable(VehiclesCallable(this, hasMotor))
    }

    override fun getSkins(vehicleId: Int): Single<List<Skin>> {
        return Single.fromCallable(VehicleSkinsCallable(this, vehicleId))
    }

    override fun getRandomSkins(
        vehicleId: Int,
        ignoreId: Int,
        limit: Int
    ): Single<List<Skin>> {
        return Single.fromCallable(
            RandomSkinsCallable(
                this,
                vehicleId,
                ignoreId,
                limit
            )
        )
    }

    override fun getUsages(): Single<List<Usage>> {
        return Single.fromCallable(UsagesCallable(this))
    }

    override fun getVehicle(vehicleId: Int): Single<Vehicle> {
        return Single.fromCallable(VehicleCallable(this, vehicleId))
    }

    override fun getVehicleFolder(vehicleId: Int): Single<String> {
        return Single.fromCallable(VehicleFolderCallable(this, vehicleId))
    }
}
