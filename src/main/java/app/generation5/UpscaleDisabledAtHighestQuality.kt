package app.generation5

import kotlinx.parcelize.Parcelize

/** The "Upscale" button is disabled on a generation that is already at the highest quality. */
@Parcelize
internal data object UpscaleDisabledAtHighestQuality : ImageSelectable
