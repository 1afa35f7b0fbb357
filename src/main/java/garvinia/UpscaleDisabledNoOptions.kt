/*
 * Parcelable singleton upscale-disabled state with no data, matched by type alone.
 */
package garvinia

import kotlinx.parcelize.Parcelize

@Parcelize
internal data object UpscaleDisabledNoOptions : UpscaleDisabledState
