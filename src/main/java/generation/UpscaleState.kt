/*
 * Names the upscale state of the generation details screen: whether upscaling is offered, or why
 * it is not (community-owned, variant, highest quality, motion 1 ...). Those states implement
 * app.generation4.ImageParcelable, so this is that type under the name the screen's code uses.
 */
package generation

/**
 * The upscale state of the generation details screen: UpscaleEnabled or one of the
 * UpscaleDisabled... states in app.generation4.
 */
typealias UpscaleState = app.generation4.ImageParcelable
