/*
 * Turns one log call into buffered text when config.isEnabled holds and the message passes a
 * check. It joins level, tag, message and exception, splits the result on newlines, groups the
 * lines into chunks by config.maxLength, sends each chunk to addLog, then launches LogFlushJob in
 * BrazeCoroutineScope.
 */
package app.core

import com.braze.coroutine.BrazeCoroutineScope
import com.braze.support.BrazeLogger
import kotlinx.coroutines.launch

internal class LogFunctionReference(private val receiver: ExecutorUtils) {

    internal operator fun invoke(
        tag: String,
        level: BrazeLogger.Priority,
        message: String,
        exception: Throwable?
    ) {
        if (receiver.config.isEnabled && !ey.j_2.i0(message, "Braze v45.0.0 .", false)) {
            // Format: "level tag: message error (optional)", its lines grouped into chunks within the configured length
            var logBuffer: String = "$level $tag: $message ${exception ?: ""}"
                .split("\n")
                .fold("") { logMessage, splitMessage ->
                    if (logMessage.length + splitMessage.length > receiver.config.maxLength) {
                        // With maxLength 10, lines "abcd" then "efgh" fit (5+4≤10). A following
                        // "ij" gives 10+2>10, so the buffered pair is written and "ij\n" starts
                        // the next chunk.
                        receiver.addLog("$level: $logMessage")
                        "$splitMessage\n"
                    } else {
                        "$logMessage$splitMessage\n"
                    }
                }

            // Writes the last chunk, which the fold never emits itself.
            if (logBuffer.length > 0) {
                receiver.addLog(logBuffer)
            }

            BrazeCoroutineScope.launch {
                LogFlushJob(receiver)
            }
        }
    }
}
