/*
 * Runs one of two jobs for an ImageSourceViewModel, chosen by kind. Kind 0 reads FenveLiaFlag from
 * the view model's flag source and writes the result into the stored ImageSourceContent through a
 * compare-and-set retry loop. Any other kind calls resetGenerate on the view model's
 * generateAction.
 */
package app.imagepicker3

import app.engagement.FlagSourceManager
import app.flow6.UpdateResult
import app.navigation.ParcelLink
import app.navigation.ParcelNode
import app.navigation.ParcelableMarker
import featureflags.FenveLiaFlag

internal class ImageSourceCollector(
    private val viewModel: ImageSourceViewModel,
    private val kind: Int,
) {
    suspend fun collect() {
        when (kind) {
            0 -> {
        // Both casts throw if the flag source is not a FlagSourceManager or the flag does not
        // evaluate to a Boolean.
        val z = (viewModel.trackFormatHelper.flagSource as FlagSourceManager).evaluate(FenveLiaFlag) as Boolean

        val stateProvider = viewModel.stateStore.state

        // Atomically updates the content, also when it is nested in a parent link.
        while (true) {
            val current = stateProvider.value

            // The Boolean marks whether the content came from a ParcelLink's parent. A state that
            // is neither leaves the update null, so the state is written back unchanged.
            val matchResult = when (current) {
                is ImageSourceContent -> current to false
                is ParcelLink -> (current.getParent() as? ImageSourceContent)?.let { it to true }
                else -> null
            }
            val update: Pair<Any?, UpdateResult?> = if (matchResult == null) {
                current to null
            } else {
                val (i, flag) = matchResult
                val e4 = i.copy(isFenveLiaEnabled = z)
                val node: Any = e4
                // The new copy is attached to the link only when the content was nested and the
                // copy is a ParcelNode. Otherwise the copy replaces the whole state.
                val e5: Any = if (!flag ||
                    current !is ParcelLink || node !is ParcelNode) e4 else current.attach(node)
                e5 to UpdateResult(i, e4)
            }
            val updateResult = update.second
            val newState = if (updateResult != null) update.first as ParcelableMarker else current
            // If another writer changed the state since it was read, the loop reads it again and
            // rebuilds the copy.
            if (stateProvider.compareAndSet(current, newState)) {
                if (updateResult != null) {
                    val (old, _) = updateResult
                }
                break
            }
        }
            }
            else -> {
        viewModel.generateAction.resetGenerate()
            }
        }
    }
}
