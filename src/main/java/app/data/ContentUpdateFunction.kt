/*
 * Decides for a fetched VersionInfo whether content must be refreshed: a version that differs from
 * the stored one, including when none is stored, triggers a fetch of the config at url, and
 * VersionSyncFunction stores the result.
 */
package app.data

import app.data.api.RemoteRepository
import app.data.prefs.PreferenceStore
import app.model.VersionInfo
import io.reactivex.Single
import io.reactivex.functions.Function

class ContentUpdateFunction(
    val source: CacheDataSource,
    private val url: String
) : Function<VersionInfo, Single<Boolean>> {

    override fun apply(versionInfo: VersionInfo): Single<Boolean> {
        val isNewVersion = versionInfo.version != (source.prefsSource as PreferenceStore).version
        if (isNewVersion) {
            // On a failed fetch, fall back to the bundled content
            return (source.apiSource as RemoteRepository)
                .apiService
                .fetchConfig(url)
                .map(VersionSyncFunction(this, versionInfo))
                .onErrorResumeNext(InitialContentErrorMapper(this))
        } else {
            // The version matches the stored one, so nothing is fetched and false is emitted.
            return Single.just(false)
        }
    }
}
