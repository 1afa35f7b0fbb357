/*
 * The two modes of the upscaler (norvevel): Precise keeps the image close to its source, Creative
 * lets the model add detail. The store, the sheet and the parcel creators name it NorvevelMode.
 */
package app.norvevel

/** How the upscaler treats the source image. Stored and parcelled by name. */
enum class UpscaleMode {
    Precise,
    Creative,
}

/** The upscaler's mode, [UpscaleMode]. */
typealias NorvevelMode = UpscaleMode
