/*
 * The name under which this package's Kotlin files know the subscription plan type, whose class
 * is VideoModel.
 */
package app.generation.model

/** The subscription plan (Free, FreePlus, Basic, Standard, Pro or a future plan): [VideoModel]. */
typealias SubscriptionPlan = VideoModel

/** The model version type (SD, SDXL, Phoenix, FLUX, ...): [ImageModel]. */
typealias SDVersion = ImageModel
