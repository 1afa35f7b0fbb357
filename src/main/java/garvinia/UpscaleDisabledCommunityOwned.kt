/*
 * Parcelable singleton upscale-disabled state: the generation belongs to another user.
 */
package garvinia

import kotlinx.parcelize.Parcelize

/** The upscale action is disabled because the generation isn't owned by the signed-in user. */
@Parcelize
internal data object UpscaleDisabledCommunityOwned : UpscaleDisabledState
