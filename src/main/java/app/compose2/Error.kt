/*
 * Parcelable ui state set when blueprint metadata cannot be mapped.
 */
package app.compose2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data object Error : ItemHolder, Parcelable
