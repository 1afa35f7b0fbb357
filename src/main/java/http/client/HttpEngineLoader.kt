/*
 * Resolves the client engine once, when the object is first accessed: it builds a one-element list
 * holding an OkHttp engine container and turns any error thrown there into a
 * ServiceConfigurationError. It raises IllegalStateException if that list yields no element, and
 * otherwise exposes HttpEngine.
 */
package http.client

import engines.HttpEngine
import io.ktor.client.engine.okhttp.OkHttpEngineContainer
import java.util.ServiceConfigurationError

/** Resolves the HTTP client engine; fails when no engine container is available. */
object HttpEngineLoader {
    val engine: HttpEngine

    init {
        val iterator = try {
            listOf<HttpClientEngineContainer>(OkHttpEngineContainer()).iterator()
        } catch (cause: Throwable) {
            throw ServiceConfigurationError(
                cause.message,
                cause
            )
        }
        // The iterator is single-pass, so this check consumes its first element.
        if (iterator.asSequence().firstOrNull() == null) {
            error(
                """
                |Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html
            """.trimMargin()
            )
        }
        engine = HttpEngine
    }
}
