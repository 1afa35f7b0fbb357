/*
 * Immutable slider range, step count and current value, parcelable for Android.
 */
package app.quasalor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SliderData(
    val min: Float,
    val max: Float,
    val steps: Int,
    val value: Float,
) : Parcelable
