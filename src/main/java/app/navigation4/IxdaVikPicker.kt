/*
 * Serializable route carrying an ElmeNiaMode plus a resultKey string.
 */
package app.navigation4

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.presentation.navigation.IxdaVikPicker")
data class IxdaVikPicker(
    val mode: ElmeNiaMode,
    val resultKey: String = "picked_image_result_key"
) : AppRoute
