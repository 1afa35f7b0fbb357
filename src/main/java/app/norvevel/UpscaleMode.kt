/*
 * The two modes of the upscaler (norvevel): Precise keeps the image close to its source, Creative
 * lets the model add detail. The store, the sheet and the parcel creators name it NorvevelMode.
 */
package app.norvevel

/**
 * How the upscaler treats the source image. Stored and parcelled by name. [modelConst] is the
 * schema constant of the mode's model: the mode is offered when the schemas list that model, its
 * requests name it, and a finished upscale's model id is matched back to its mode by it (ignoring
 * case). The tree names no constants for them: these are the app's own, which the schemas served
 * to it must use.
 */
enum class UpscaleMode(val modelConst: String) {
    Precise("UNIVERSAL_UPSCALER_PRECISE"),
    Creative("UNIVERSAL_UPSCALER_CREATIVE"),
}

/** The upscaler's mode, [UpscaleMode]. */
typealias NorvevelMode = UpscaleMode
