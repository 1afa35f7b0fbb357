/*
 * The aspect-ratio choices of the video settings (auto, 1:1, 16:9, 9:16, 2:3, 4:5), each with the
 * icon drawn for it.
 */
package app.generation.ui2

import android.os.Parcelable

/** One aspect-ratio choice; [iconRes] is the drawable shown for it. */
abstract class AspectRatioSetting(val iconRes: Int) : Parcelable
