package app.core

import com.braze.support.BrazeLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import java.io.BufferedReader

/**
 * Reads the DUST stream on the IO dispatcher, then logs that the reader is exhausted.
 */
private suspend inline fun ProducerScope<String>.dustLineReaderJob(
    dustSource: NetworkUtils,
    reader: BufferedReader
) {
    // This suspends until the import returns, so the exhausted message is logged only after
    // reading ends. Blocking reads stay on IO.
    withContext(Dispatchers.IO) {
        importSubscriptionGroup(dustSource, reader)
    }
    BrazeLogger.brazelog(NetworkUtils.TAG) {
        "DUST stream reader is exhausted. Closing the line channel."
    }
}
