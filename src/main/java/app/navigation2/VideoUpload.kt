/*
 * Navigation route carrying a video URI string and a result key.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable
 data class VideoUpload(
    val videoUri: String,
    val resultKey: String,
) : NavigationDestination
