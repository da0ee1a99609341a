/*
 * Performs remote calls with a new Retrofit instance for each call. Downloads get a client with a
 * progress interceptor, and analytics gets a client with a Gson converter.
 */
package app.data.api

import app.network.api.progress.ProgressInterceptor
import app.network.api.progress.ProgressListener
import app.model.ApiResponse
import io.reactivex.Single
import okhttp3.OkHttpClient
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RemoteRepository : ApiSource, KoinComponent {

    override fun getKoin(): Koin = GlobalContext.get()
    /**
     * Resolved from Koin's root scope on first access only, then reused.
     */
    val apiService by lazy(ApiServiceFactory(GlobalContext.get(), null, null, null))
    fun downloadFile(url: String, listener: ProgressListener): Single<ResponseBody> {
        // A new client is built for each download because the interceptor is bound to this call's
        // listener.
        val client = OkHttpClient.Builder()
                .addInterceptor(ProgressInterceptor(listener = listener))
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build()
        // Retrofit requires a base URL, but the full @Url passed below replaces it; a raw
        // ResponseBody needs no converter.
        val retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl("https://www.google.com")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        return retrofit.create(ApiService::class.java).downloadFile(url)
    }
    /**
     * Sends id as the form field bundle to the analytics path under the base URL.
     */
    fun sendAnalytics(id: String): Single<ApiResponse> {
        return Retrofit.Builder()
            .baseUrl("http://api.example:6658")
            .client(OkHttpClient.Builder().build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java).postAnalytics(id)
    }
}
