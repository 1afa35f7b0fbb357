/*
 * Why the upscale action of a generation is unavailable, kept in saved state while its tooltip
 * shows.
 */
package garvinia

import android.os.Parcelable

/** Reason the upscale action is disabled: no upscale options, or the variation's kind. */
sealed interface UpscaleDisabledState : Parcelable
