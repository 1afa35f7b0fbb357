/*
 * Holds image, video and source item lists plus a label map, and on construction launches a
 * MediaSourceLoader built from this instance in the given application scope.
 */
package app.coroutines

import app.flags.FeatureFlagRepository as GetFeatureFlagUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaSourceViewModel(
    val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    applicationScope: CoroutineScope,
) {

    var imageItems: List<Any?> = emptyList()

    var videoItems: List<Any?> = emptyList()

    var sourceItems: List<Any?> = emptyList()

    var labels: Map<Any?, Any?> = emptyMap()

    init {
        applicationScope.launch(block = MediaSourceLoader(this))
    }
}
