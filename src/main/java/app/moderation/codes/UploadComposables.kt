/*
 * The navigation host's entries for the upload dialogs: the content that NavGraphConfigurator
 * registers for the image upload route and for the video upload route.
 */
package app.moderation.codes

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.moderation.UploadScreens

/**
 * What the navigation host shows for the upload routes; each dialog takes its view model from the
 * activity's view-model factory.
 */
object UploadComposables {
    /** The image upload dialog's content (Upload route). */
    val upload: @Composable (NavBackStackEntry) -> Unit = { UploadScreens.UploadRoute(hiltViewModel()) }

    /** The video upload dialog's content (VideoUpload route). */
    val videoUpload: @Composable (NavBackStackEntry) -> Unit = { UploadScreens.UploadRouteAlt(hiltViewModel()) }
}
