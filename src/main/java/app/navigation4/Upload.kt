package app.navigation4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Default resultKey equals IxdaVikPicker's, and the fixed serial name survives moving this
 * class.
 */
@Serializable
@SerialName("ai.leonardo.core.presentation.navigation.Upload")
data class Upload(
    val imageUri: String,
    val resultKey: String = "picked_image_result_key"
) : AppRoute
