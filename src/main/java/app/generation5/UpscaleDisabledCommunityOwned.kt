package app.generation5

import kotlinx.parcelize.Parcelize

/** The "Upscale" button is disabled on a generation that isn't owned by the current user. */
@Parcelize
internal data object UpscaleDisabledCommunityOwned : ImageSelectable
