/*
 * Serializable navigation destination holding an image URI and a result key with a default.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable
data class Upload(
    val imageUri: String,
    val resultKey: String = "picked_image_result_key",
) : NavDestination
