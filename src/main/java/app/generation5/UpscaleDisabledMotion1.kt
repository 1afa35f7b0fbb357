package app.generation5

import kotlinx.parcelize.Parcelize

/** The "Upscale" button is disabled on a Motion 1 generation. */
@Parcelize
internal data object UpscaleDisabledMotion1 : ImageSelectable
