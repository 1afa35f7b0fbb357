/*
 * The click of the root scaffold's image-source floating button (the merged action's kind 29,
 * which the FAB content builds): a signed-in user gets the FAB's menu, a signed-out one goes to
 * sign-in, which opens the menu once signed in.
 */
package app.generate.settings

import app.imagesource.ContentState
import app.imagesource.FabMenuState
import app.imagesource.ImageSourcePickerViewModel
import app.pritazo.PritaZoGate

/**
 * The FAB's click action ([kind] 29). Signed in ([gate]'s flag), it opens [imageSource]'s FAB
 * menu: the entry menu when an image was uploaded before, else the add-image sources. Signed out,
 * it opens sign-in asking to open the FAB afterwards.
 */
class TaskAction(val kind: Int, val gate: PritaZoGate, val imageSource: ImageSourcePickerViewModel) : () -> Unit {

    override fun invoke() {
        if (!gate.enabled) return gate.launch(null, true)
        val uploadedBefore = (imageSource.startDestination.value as? ContentState)?.hasUploadedBefore == true
        imageSource.onScreen(if (uploadedBefore) FabMenuState.EntryMenu else FabMenuState.AddImage)
    }
}
