/*
 * Declares the contract for settings, vehicles, skins and usages, and for file downloads. Lookups
 * return an Rx Single or Maybe, while a download returns an Observable.
 */
package com.zalvirio.truck.model.sources

import app.model.PurchaseDialog
import app.model.Skin
import app.model.Usage
import app.model.Vehicle
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/** The application's data source: content, skins, usages, settings and file downloads. */
interface DataSource {
    fun getSettings(): PurchaseDialog

    /**
     * A Maybe may complete without emitting any Skin for the given path segment.
     */
    fun getSkinImage(imgPathSegment: String): Maybe<Skin>

    /**
     * Emits a stream of Int values over the download rather than one result.
     */
    fun downloadFile(url: String, folder: File, customName: String): Observable<Int>

    fun getVehicles(hasMotor: Boolean): Single<List<Vehicle>>

    fun getSkins(vehicleId: Int): Single<List<Skin>>

    fun getRandomSkins(vehicleId: Int, ignoreId: Int, limit: Int): Single<List<Skin>>

    fun getUsages(): Single<List<Usage>>

    fun getVehicle(vehicleId: Int): Single<Vehicle>

    fun getVehicleFolder(vehicleId: Int): Single<String>
}
