/*
 * Parcelable singleton upscale-disabled state: the generation is a Motion 1 video.
 */
package garvinia

import kotlinx.parcelize.Parcelize

/** The upscale action is disabled because the generation is a Motion 1 video. */
@Parcelize
internal data object UpscaleDisabledMotion1 : UpscaleDisabledState
