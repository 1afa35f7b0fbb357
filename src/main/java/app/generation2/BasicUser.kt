/*
 * Parcelable user record holding a required id and an optional username.
 */
package app.generation2

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class BasicUser(val id: String, val username: String?): Parcelable
