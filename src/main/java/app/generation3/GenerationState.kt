/*
 * Common base of the variation kinds an image generation can carry (Original, Unzoom,
 * NoBackground, the upscale kinds, and FutureType for a kind this version does not know). Each
 * kind writes itself to a parcel and is read back through this package's ParcelCreator.
 */
package app.generation3

import android.os.Parcelable

/**
 * One kind of variation of a generated image; ImageVariationDetails holds it with the variation's
 * size. Each subclass parcels its own fields.
 */
abstract class GenerationState : Parcelable
