package app.navigation2

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import kotlinx.serialization.Serializable

/**
 * The default resultKey equals the string ElmeNiaSerializer falls back to.
 */
@Serializable
data class IxdaVikPicker(
    val mode: ElmeNiaMode,
    val resultKey: String = "picked_image_result_key",
) : NavDestination
