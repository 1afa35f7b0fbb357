/*
 * Serializable route taking an ElmeNiaMode, a result key that defaults to a fixed string, and a
 * flag, false by default, that limits images to video upload dimensions.
 */
package app.navigation2

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import kotlinx.serialization.Serializable

@Serializable
data class ElmeNiaRoute(
    val mode: ElmeNiaMode,
    val resultKey: String = "picked_image_result_key",
    val limitToVideoUploadDimensions: Boolean = false
) : AppRoute {
    /**
     * Prints as ElmeNia(...) instead of the default data class label.
     */
    override fun toString(): String =
        "ElmeNia(mode=$mode, resultKey=$resultKey, limitToVideoUploadDimensions=$limitToVideoUploadDimensions)"
}
