/*
 * Configures a Ktor HttpClient on OkHttp in two stages. A client-level action sets the engine to
 * an engine-level action over the same OkHttpClient and installs a plugin. The engine-level action
 * rebuilds that client with two builder flags set and uses it as the preconfigured engine client.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package httpclient

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import lambdas.PluginConfigLambda
import network.HttpClientProvider
import okhttp3.OkHttpClient
import client.request.i_2

// caseIndex 0 configures the HttpClient, caseIndex 1 configures its OkHttp engine
class ClientSetupAction : Function1<Any, Unit> {
	private val caseIndex: Int
	private val client: OkHttpClient

	constructor(provider: HttpClientProvider, client: OkHttpClient) {
		caseIndex = 0
		this.client = client
	}

	constructor(client: OkHttpClient) {
		caseIndex = 1
		this.client = client
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(receiver: Any) {
		// If the receiver does not match the config type for this stage, the cast throws
		// ClassCastException.
		when (caseIndex) {
			0 -> {
				val clientConfig = receiver as HttpClientConfig<OkHttpConfig>
				clientConfig.engine(ClientSetupAction(client))
				clientConfig.install(i_2.d, PluginConfigLambda(28))
			}
			else -> {
				val requestState = receiver as OkHttpConfig
				val config = client.newBuilder()
				config.f = true
				config.i = true
				requestState.preconfigured = OkHttpClient(config)
			}
		}
	}
}
