/*
 * Parcelable upscale-disabled state carrying an isMotion flag, compared by value.
 */
package garvinia

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class UpscaleDisabledVariant(val isMotion: Boolean) : UpscaleDisabledState
