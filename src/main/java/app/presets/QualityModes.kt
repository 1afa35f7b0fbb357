/*
 * The quality modes of a generation: fast, quality, or a future mode by its schema value.
 */
package app.presets

import android.os.Parcelable

/** A generation's quality mode: [FastMode], [HighQualityMode] or [FutureCodec]. */
sealed class QualityMode : Parcelable
