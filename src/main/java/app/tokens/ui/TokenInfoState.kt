/*
 * Holds the token and plan details the screen shows, and can be parcelled. The token total is
 * derived once, when an instance is created.
 */
package app.tokens.ui

import android.os.Parcelable
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.parcelize.Parcelize
import ai.leonardo.style.TimeoutPolicy

@Parcelize
data class TokenInfoState(
    val plan: TimeoutPolicy,
    val fastTokens: Int,
    val rolloverTokens: Int,
    val rolloverMax: Int,
    val topUpTokens: Int,
    val canUseRelaxedQueue: Boolean,
    val isFree: Boolean,
    val tokenRenewalDate: ZonedDateTime?,
    val showSubscriptionButton: Boolean,
    val showTokenTopUpButton: Boolean,
    val shouldUseRebrandPlanNames: Boolean
) : Parcelable {

    /**
     * Sums fast, rollover and top-up tokens, leaving rolloverMax out, and formats the sum for the
     * default locale. For example, 1000 + 200 + 34 gives "1,234" in an English locale.
     */
    val totalTokens: String = NumberFormat.getNumberInstance(Locale.getDefault())
        .format(fastTokens + rolloverTokens + topUpTokens)
}
