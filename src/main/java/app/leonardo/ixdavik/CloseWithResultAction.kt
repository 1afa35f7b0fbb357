/*
 * Navigation entry that passes media to navController.c()?.a()?.d under the PickerRoute's
 * resultKey, or under a fixed default key when no route is read, and then calls g.
 */
package app.leonardo.ixdavik

import app.dispatch2.d0_2
import app.model3.SelectedGuidanceMedia
import navargs.OptionTileBuilder
import routes.PickerRoute

data class CloseWithResultAction(
    val media: SelectedGuidanceMedia
) : BaseNavigationEntry() {

    public override fun perform(
        navController: d0_2
    ) {
        val result = navController.b.h()
        val route = if (result != null) OptionTileBuilder.readRoute(result, PickerRoute::class) as PickerRoute? else null

        // If c() or a() returns null, the media is never passed on, but g still runs.
        navController.c()?.a()?.d(
            media,
            route?.resultKey ?: "picked_image_result_key"
        )

        navController.g()
    }

    override fun toString(): String = "CloseWithResult(media=$media)"
}
