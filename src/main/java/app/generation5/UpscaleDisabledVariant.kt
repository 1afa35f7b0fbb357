package app.generation5

import kotlinx.parcelize.Parcelize

/**
 * The "Upscale" button is disabled for the given variant. [isMotion] indicates whether it's
 * a motion output rather than a still image.
 */
@Parcelize
internal data class UpscaleDisabledVariant(val isMotion: Boolean) : ImageSelectable
