/*
 * The image-generation screen's (app.generation.GenerateScreenKt) sheet for picking an image, with
 * where it was opened from: the tree's reference picker (app.filter.fenveLiaSheet) set up for that
 * origin, as the screen's view model sets it up for an image reference.
 */
package app.generate.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.domain.models.ImageReference
import app.filter.Detail
import app.filter.EntryPoint
import app.filter.MediaType
import app.filter.fenveLiaSheet
import app.generation5.alriRenTypeLabel
import app.model3.SelectedGuidanceMedia

/** Where the picker sheet was opened from; the picked image goes back to that screen. */
enum class PickerOrigin { IMAGE_GEN }

/**
 * The reference picker set up as [setting] (the screen's: its limit, count and added items) when
 * given, else for [origin], headed by [title] when given (else the image-reference label): the
 * first picked media goes to [onPicked] and closing the sheet calls [onDismiss]. The
 * picker lists its own uploads and opens the device's media itself, so [onOpenGallery] and
 * [recent] are not used.
 */
@Composable
fun ImageSourcePickerSheet(
    origin: PickerOrigin,
    onDismiss: () -> Unit,
    onPicked: (SelectedGuidanceMedia) -> Unit,
    @Suppress("UNUSED_PARAMETER") onOpenGallery: () -> Unit,
    title: String?,
    @Suppress("UNUSED_PARAMETER") recent: List<SelectedGuidanceMedia>?,
    setting: Detail? = null,
) {
    val config = setting ?: remember(origin, title) {
        when (origin) {
            PickerOrigin.IMAGE_GEN -> Detail(EntryPoint.ImageGen, MediaType.Image, title ?: alriRenTypeLabel(ImageReference))
        }
    }
    fenveLiaSheet(config, { media -> media.firstOrNull()?.let(onPicked) }, onDismiss)
}
