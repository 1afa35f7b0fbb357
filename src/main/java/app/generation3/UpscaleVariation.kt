/*
 * An upscaled copy of a generated image, as the upscale queries report it: the images repository
 * maps the API's upscale variations to it, and the upscale polling looks for a new one among them.
 */
package app.generation3

/**
 * The upscale variation [id] of the generated image [generatedImageId]: its picture at [imageUrl]
 * (none until it is done), its [status] (Pending, Complete, Failed or a FutureStatus the app does
 * not know), the kind of transform the API names in [transformType] (e.g. UPSCALE) and the
 * one-click upscale that made it in [oneClickType] (e.g. HD, ULTRA, UNIVERSAL_UPSCALE).
 */
data class UpscaleVariation(
    val id: String,
    val generatedImageId: String,
    val imageUrl: String?,
    val status: ParcelableSubject,
    val transformType: String?,
    val oneClickType: String?,
)
