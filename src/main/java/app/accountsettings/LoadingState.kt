/*
 * Loading state that still carries a full Content and is parcelable like it.
 */
package app.accountsettings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(
    val content: Content,
) : QueryFlow, Parcelable
