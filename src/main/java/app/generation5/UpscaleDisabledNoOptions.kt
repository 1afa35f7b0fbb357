package app.generation5

import kotlinx.parcelize.Parcelize

/** The "Upscale" button is disabled on an image that has no upscale options. */
@Parcelize
internal data object UpscaleDisabledNoOptions : ImageSelectable
