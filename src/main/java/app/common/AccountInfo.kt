/*
 * The account's token balance and plan kind as the subscription screen's header shows them.
 */
package app.common

/**
 * The signed-in account as the subscription screen's header shows it.
 *
 * @property isUnlimited whether the plan generates without limit (it may use the relaxed queue).
 * @property subscriptionTokens the plan's fast tokens left.
 * @property rolloverTokens the tokens carried over from earlier periods.
 * @property topUpTokens the tokens bought as top-ups.
 */
data class AccountInfo(
    val isUnlimited: Boolean,
    val subscriptionTokens: Int,
    val rolloverTokens: Int,
    val topUpTokens: Int,
)
