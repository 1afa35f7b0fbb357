/*
 * A reusable configuration function for a Ktor client that runs on the OkHttp engine. It sets the
 * engine to a client derived from the injected OkHttpClient and then installs a plugin.
 */
package app.http

import app.layout.ImageQueryMapperState
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient

class HttpClientPlugin(private val okHttpClient: OkHttpClient) : (HttpClientConfig<OkHttpConfig>) -> Unit {

    override fun invoke(config: HttpClientConfig<OkHttpConfig>) {
        config.engine {
            // Reuses the shared client, rebuilt with these connection flags switched on.
            preconfigured = okHttpClient.newBuilder()
                .retryOnConnectionFailure(true)
                .followSslRedirects(true)
                .build()
        }
        config.install(gw.i_2.e, ImageQueryMapperState(13))
    }
}
