/*
 * The image styles of this package's settings (fantasy art, general, or a future style by name).
 */
package app.generation2

import android.os.Parcelable

/** An image style: FantasyArtStyle, GeneralStyle or FutureStyle; a preset style like the others. */
sealed class ParcelableImageStyleV2 : ParcelableMarker()
