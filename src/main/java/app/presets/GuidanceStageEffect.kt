/*
 * The modes a guidance stage can take: auto, on, off, or a future mode by its schema value.
 */
package app.presets

import android.os.Parcelable

/** A guidance stage's mode: [AutoMode], [OnMode], [OffMode] or [FutureGuidance]. */
sealed class GuidanceStageEffect : Parcelable
