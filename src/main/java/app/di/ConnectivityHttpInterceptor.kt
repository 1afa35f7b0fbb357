/*
 * The GraphQL client's connectivity check: a request is sent only while the device has a network
 * connection; offline, it fails at once with the app's no-network error instead of waiting for a
 * timeout.
 */
package app.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.error.NoNetworkError
import app.error2.AppException
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain

/**
 * Lets each HTTP request of the GraphQL client through while the active network of [context]'s
 * device has internet access; otherwise throws an [AppException] of [NoNetworkError], the failure
 * the view models' error handlers show as "no network".
 */
class ConnectivityHttpInterceptor(private val context: Context) : HttpInterceptor {

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            throw AppException(NoNetworkError.INSTANCE)
        }
        return chain.proceed(request)
    }
}
