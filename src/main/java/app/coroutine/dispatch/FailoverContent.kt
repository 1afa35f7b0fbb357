/*
 * Parcelable state for the failover screen. Every field is nullable so that any part can be
 * missing, and toString prints all five fields under the name Content.
 */
package app.coroutine.dispatch

import app.nav.NavigationParcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FailoverContent(
    val ongoing: Boolean?,
    val bodyResId: Int?,
    val time: String?,
    val footerResId: Int?,
    val durationSeconds: String?,
) : NavigationParcelable {

    override fun toString(): String =
        "Content(ongoing=$ongoing, bodyResId=$bodyResId, time=$time, footerResId=$footerResId, durationSeconds=$durationSeconds)"
}
