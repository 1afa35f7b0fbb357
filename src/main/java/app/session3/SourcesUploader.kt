/*
 * Runs one blocking continuation per available source, in list order on the calling thread, and
 * then one per entry of the date set.
 */
package app.session3

import io.heap.core.api.plugin.contract.Source
import java.util.Date
import kotlinx.coroutines.runBlocking

class SourcesUploader(
    val availableSources: ArrayList<Source>,
    val setOfDateObject: Set<*>,
    val date: Date,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        for (source: Source in availableSources) {
            runBlocking(block = SourceUploadContinuation(source, date, mode))
        }

        // Every entry throws, non-null ones here and null ones inside DateSendContinuation, so
        // invoke returns normally only when the set is empty.
        for (entry in setOfDateObject) {
            // Entries of this set can only be null; anything else is rejected
            if (entry != null) {
                throw ClassCastException()
            }
            runBlocking(block = DateSendContinuation(date, mode))
        }

    }
}
