/*
 * Describes a slider's range, step count and current value.
 */
package app.guidance3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SliderData(
    val min: Float,
    val max: Float,
    val steps: Int,
    val value: Float,
) : Parcelable
