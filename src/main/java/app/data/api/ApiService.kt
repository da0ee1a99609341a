/*
 * Declares Retrofit HTTP calls, each returning an RxJava Single that emits one parsed body or an
 * error.
 */
package app.data.api

import app.model.ApiResponse
import app.model.Config
import app.model.VersionInfo
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    @GET
    fun fetchConfig(
            @Url url: String
    ): Single<Config>

    @FormUrlEncoded
    @POST("analytics")
    fun postAnalytics(
            @Field("bundle") bundle: String
    ): Single<ApiResponse>

    @GET
    fun fetchVersion(
            @Url url: String
    ): Single<VersionInfo>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>
}
