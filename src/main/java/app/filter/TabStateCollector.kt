/*
 * Routes values from the picker's flows into FenveLiaViewModel, with kind choosing the
 * target: the user's details, the uploaded-before flag, a paste-availability refresh, or the selected URIs.
 */
package app.filter

import app.billing2.UserDetails as MediaState
import kotlinx.coroutines.flow.FlowCollector

internal class TabStateCollector(
    private val owner: FenveLiaViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val mediaState = value as MediaState
                owner.updateUiState { copy(mediaState = mediaState) }
            }

            1 -> {
                owner.hasUploadedBefore = value as Boolean
            }

            2 -> {
                // The emitted value is ignored, so any emission triggers the refresh.
                owner.refreshPasteAvailability()
            }

            else -> {
                val set = value as Set<String>
                // An empty set leaves the previous selection in place instead of clearing it.
                if (set.isNotEmpty()) {
                    owner.updateUiState { copy(selectedMediaUris = set) }
                }
            }
        }
    }
}
