/*
 * Sample values for the video-generation screen's previews, written from the calls of
 * app/caldaza/CaldaZaComposablesKt.kt (packages preview and previewdata, as it imports them).
 */
@file:JvmName("PreviewDataKt")
package previewdata

import android.os.Parcelable
import generate.GenerationInfo
import generate.GenerationItem
import kotlinx.parcelize.Parcelize

/** The settings an image was made with; only the seed is read. */
@Parcelize
data class ImageSettings(val seed: Long?, val width: Int, val height: Int) : Parcelable

/** Sample image settings. */
val previewImageSettings = ImageSettings(seed = 42L, width = 1024, height = 1024)

/** Sample details of a generation request. */
fun previewGenerationInfo(): GenerationInfo = GenerationInfo(createdAt = null, width = 1024, height = 1024)

/** A sample generated item. */
fun previewGeneration(): GenerationItem =
    GenerationItem("0", "https://example.com/images/generation.png", previewGenerationInfo())
