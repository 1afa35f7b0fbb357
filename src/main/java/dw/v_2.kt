/*
 * The minified name under which lowered Ktor code names a client plugin being installed, with its
 * short member names: `E(block)` prepares the plugin from its configuration block and `i(plugin,
 * client)` installs the prepared plugin into a client. A caller reaches them with `import dw.*`.
 */
@file:Suppress("UNCHECKED_CAST")

package dw

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin

/** Ktor's HttpClientPlugin under its minified name. */
typealias v_2 = HttpClientPlugin<Any, Any>

/** The plugin instance built from the configuration [block] (prepare). */
fun HttpClientPlugin<Any, Any>.E(block: Function1<Any?, Unit>): Any = prepare(block)

/** Installs the prepared [plugin] into [scope], the client (install). */
fun HttpClientPlugin<Any, Any>.i(plugin: Any, scope: HttpClient) = install(plugin, scope)
