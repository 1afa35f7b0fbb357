/*
 * The options a guidance configuration carries, such as its weight range.
 */
package app.model3

import android.os.Parcelable
import kotlinx.serialization.Serializable

/** A guidance configuration option, such as [Weight]. */
@Serializable
sealed class ConfigOption : Parcelable
