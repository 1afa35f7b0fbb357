/*
 * The action the paging tracker runs on each (columns, rows) pair its combined flow emits: it
 * stores the pair as the tracker's limits.
 */
package app.runtime

/**
 * Sets [contextValue]'s (a [VisibleItemTracker]) visibleLimit and threshold from each emitted
 * pair. Formerly kind 9 of app.ui.DispatchLambda.
 */
class TrackerLimitsUpdate(
    private val contextValue: Any?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(sourceValue: Any?) {
        val pair = sourceValue as Pair<*, *>
        // Number.toInt truncates any fraction. The first value becomes visibleLimit and
        // the second becomes threshold.
        val cols = (pair.first as Number).toInt()
        val rows = (pair.second as Number).toInt()
        val notifier = contextValue as VisibleItemTracker
        notifier.visibleLimit = cols
        notifier.threshold = rows
        return Unit
    }
}
