/*
 * The minified name under which lowered Ktor code reaches the retry plugin's logger
 * (`dw.p0_2.a`, the logger that HttpRequestRetry writes to).
 */
package dw

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

/** HttpRequestRetry's file facade under its minified name. */
object p0_2 {

    /** The logger named after the retry plugin, the one the library's retry code logs to. */
    @JvmField
    val a: Logger = KtorSimpleLogger("io.ktor.client.plugins.HttpRequestRetry")
}
