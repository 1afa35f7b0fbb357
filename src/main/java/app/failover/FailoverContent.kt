/*
 * Parcelable failover screen state whose nullable fields let the view model start from an all-null
 * blank value.
 */
package app.failover

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import app.navigation.StateParcelable

@Parcelize
data class FailoverContent(
    val ongoing: Boolean?,
    @param:StringRes val bodyResId: Int?,
    val time: String?,
    @param:StringRes val footerResId: Int?,
    val durationSeconds: String?
) : StateParcelable
