/*
 * Parcelable singleton upscale-disabled state: the generation is already at the highest quality.
 */
package garvinia

import kotlinx.parcelize.Parcelize

/** The upscale action is disabled because the generation is already at the highest quality. */
@Parcelize
internal data object UpscaleDisabledAtHighestQuality : UpscaleDisabledState
