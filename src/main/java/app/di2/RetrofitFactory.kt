/*
 * Builds the Retrofit instance for Koin: an OkHttpClient with a logging interceptor, RxJava 2 call
 * adapters and Gson conversion. Nothing is resolved from the scope, and the parameters are
 * ignored.
 */
package app.di2

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RetrofitFactory : (Scope, DefinitionParameters) -> Retrofit {
    override fun invoke(scope: Scope, params: DefinitionParameters): Retrofit {
        // At BASIC level, OkHttp's default logger writes only request and response lines, not
        // headers or bodies.
        val logger = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
                .setLevel(HttpLoggingInterceptor.Level.BASIC)


        val httpClient = OkHttpClient.Builder()
                .addInterceptor(logger)
                .build()


        return Retrofit.Builder()
                .baseUrl("https://www.google.com")
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }
}
