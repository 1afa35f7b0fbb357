/*
 * Builds an HTTP client from a caller-configured plugin registry and a preset engine, closing that
 * engine when the client's job ends.
 */
package app.support3

import app.httpclient.HttpClient
import http.client.PluginRegistry
import app.httpdefaults.DefaultClientSetup
import app.httpengine.ClientEngine
import app.httpengine.HttpEngineFactory
import app.http.RequestState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

val UNSET: Int = 0

fun createHttpClient(
  engineFactory: HttpEngineFactory,
  block: PluginRegistry.() -> Unit
): HttpClient {
  val config = PluginRegistry()
  config.block()
  val engineBlock = config.engineConfig

  val engineConfig = RequestState()
  engineConfig.setup = DefaultClientSetup(13)
  engineConfig.cacheSize = 10
  // Runs after the defaults, so the registry's engine block can override setup and cacheSize.
  engineBlock(engineConfig)
  val engine = ClientEngine(engineConfig)

  val client = HttpClient(engine, config)
  // The !! throws if the client's context has no Job.
  client.coroutineContext[Job]!!.invokeOnCompletion { engine.close() }
  return client
}
