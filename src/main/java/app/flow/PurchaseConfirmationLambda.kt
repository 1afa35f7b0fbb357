/*
 * Renders one part of a purchase confirmation alert for a single ParcelableMarker result: kind 0
 * gives the title, and any other kind gives the message. Each path first lets the composer skip,
 * then maps the concrete result type to a string resource. Where the result carries one, it fills
 * in a plan label, a token amount formatted for the default locale, or a refund count. The text is
 * then handed to LeoAlertDialogDefaults. Conditional paths sit in their own replace groups so
 * group structure stays stable across recompositions, and a result type with no branch throws.
 */
package app.flow

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import app.billing.model.ExistingSubscriptionRefunded
import app.billing.model.NoSubscriptionTokensRefunded
import app.billing.model.ParcelableMarker
import app.billing.model.SignInToApplyPurchases
import app.billing.model.SignInToApplySubscription
import app.billing.model.SubscriptionApplied
import app.billing.model.TokensAdded
import app.billing.model.TokensPartiallyApplied
import app.callbacks.HashUtils
import app.core.util.MiscUtils
import app.tokens.ui.LeoAlertDialogDefaults
import app.tokens.ui.TokenUiHelpers
import java.text.NumberFormat

/**
 * includePrice only affects the plan labels, in the subscribed title and the sign-in subscription
 * message. kind 0 selects the title, and every other value selects the message.
 */
class PurchaseConfirmationLambda(
    @JvmField val purchaseResult: ParcelableMarker,
    @JvmField val includePrice: Boolean,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> invokeTitle(composer, changed)
            else -> invokeContent(composer, changed)
        }
    }

    private fun invokeTitle(composer: Composer, changed: Int) {
        // Skips when the low two bits of changed equal 2 and the composer allows it, leaving the
        // previous title in place.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // Each result type maps to exactly one title string. Types whose title takes no arguments
        // load it through HashUtils.stringResource, each with its own group key.
        val title: String = when (val purchaseResult = this.purchaseResult) {
            is SubscriptionApplied -> {
                composer.startReplaceGroup(-1943982308)
                val plan = purchaseResult.plan
                // A missing plan yields null here, and the generic subscribed title is used below.
                // The empty group gives the null path the same group shape as the plan path.
                val planTitle: String? = if (plan == null) {
                    composer.startReplaceGroup(-1943966375)
                    composer.endReplaceGroup()
                    null
                } else {
                    composer.startReplaceGroup(-1943966374)
                    // The plan label is resolved in this composition, with includePrice deciding
                    // its form, and then inserted into the subscribed title.
                    val text = MiscUtils.getStringFromResources(
                        R.string.purchase_confirmation_subscribed_title,
                        arrayOf<Any>(TokenUiHelpers.planLabel(plan, includePrice).resolve(composer)),
                        composer
                    )
                    composer.endReplaceGroup()
                    text
                }
                val text = if (planTitle == null) {
                    HashUtils.stringResource(
                        composer,
                        768580063,
                        R.string.purchase_confirmation_subscribed_generic_title,
                        composer,
                        false
                    )
                } else {
                    // An empty group matches the one that stringResource uses on the fallback
                    // path, so both paths compose the same number of groups.
                    composer.startReplaceGroup(768574886)
                    composer.endReplaceGroup()
                    planTitle
                }
                composer.endReplaceGroup()
                text
            }
            is TokensAdded -> {
                composer.startReplaceGroup(768587218)
                val tokenAmount = purchaseResult.tokenAmount
                // Only a positive amount appears in the title, formatted with the default-locale
                // NumberFormat. For example, 1500 becomes "1,500" in an English locale. Zero or
                // negative amounts get the generic tokens-added title.
                val text = if (tokenAmount > 0) {
                    composer.startReplaceGroup(-1943570783)
                    val added = MiscUtils.getStringFromResources(
                        R.string.purchase_confirmation_tokens_added_title,
                        arrayOf<Any>(NumberFormat.getInstance().format(tokenAmount)),
                        composer
                    )
                    composer.endReplaceGroup()
                    added
                } else {
                    HashUtils.stringResource(
                        composer,
                        -1943368415,
                        R.string.purchase_confirmation_tokens_added_generic_title,
                        composer,
                        false
                    )
                }
                composer.endReplaceGroup()
                text
            }
            is TokensPartiallyApplied -> {
                HashUtils.stringResource(
                    composer,
                    768600283,
                    R.string.purchase_confirmation_tokens_partial_title,
                    composer,
                    false
                )
            }
            is ExistingSubscriptionRefunded -> {
                HashUtils.stringResource(
                    composer,
                    768604889,
                    R.string.purchase_confirmation_sub_refunded_title,
                    composer,
                    false
                )
            }
            is NoSubscriptionTokensRefunded -> {
                HashUtils.stringResource(
                    composer,
                    768609436,
                    R.string.purchase_confirmation_tokens_refunded_title,
                    composer,
                    false
                )
            }
            is SignInToApplySubscription -> {
                HashUtils.stringResource(
                    composer,
                    768613976,
                    R.string.purchase_confirmation_sign_in_sub_title,
                    composer,
                    false
                )
            }
            // SignInToApplyPurchases is matched by equality rather than a type check.
            SignInToApplyPurchases -> {
                HashUtils.stringResource(
                    composer,
                    768618205,
                    R.string.purchase_confirmation_sign_in_multiple_title,
                    composer,
                    false
                )
            }
            else -> {
                // Any other ParcelableMarker has no title, so composition stops with the exception
                // returned by HashUtils.unexpectedState.
                throw HashUtils.unexpectedState(
                    composer = composer,
                    hashCode = 768573695,
                    unused = false
                )
            }
        }
        // The resolved title is the only value that varies. All other arguments are fixed.
        LeoAlertDialogDefaults.DialogTitle(title, null, 0L, 3, composer, 0, 6)
    }

    private fun invokeContent(composer: Composer, changed: Int) {
        // Same skip rule as the title: changed = 2 lets the composer keep the previous message.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val message: String = when (val purchaseResult = this.purchaseResult) {
            is SubscriptionApplied -> {
                composer.startReplaceGroup(1763833960)
                val refundedCount = purchaseResult.refundedCount
                // A positive refundedCount selects the plural refunds message, where the count
                // both picks the plural form and fills its placeholder; for example, 3 picks the
                // form for 3 and prints 3. A count of zero or less uses the new-subscription
                // message.
                val text = if (refundedCount > 0) {
                    composer.startReplaceGroup(-1155690590)
                    val refunds = MiscUtils.getQuantityResourceString(
                        R.plurals.purchase_confirmation_latest_sub_refunds_message,
                        refundedCount,
                        arrayOf<Any>(refundedCount),
                        composer
                    )
                    composer.endReplaceGroup()
                    refunds
                } else {
                    HashUtils.stringResource(
                        composer,
                        -1155444357,
                        R.string.purchase_confirmation_new_sub_message,
                        composer,
                        false
                    )
                }
                composer.endReplaceGroup()
                text
            }
            is TokensAdded -> {
                HashUtils.stringResource(
                    composer,
                    1763847820,
                    R.string.purchase_confirmation_tokens_added_message,
                    composer,
                    false
                )
            }
            is TokensPartiallyApplied -> {
                composer.startReplaceGroup(1763852021)
                val refundedCount = purchaseResult.refundedCount
                val tokenAmount = purchaseResult.tokenAmount
                // The plural form follows refundedCount, while the first argument is the formatted
                // token amount. For example, 1200 tokens and 1 refund pick the form for 1 and
                // insert "1,200" and 1.
                val text = MiscUtils.getQuantityResourceString(
                    R.plurals.purchase_confirmation_tokens_partial_message,
                    refundedCount,
                    arrayOf<Any>(
                        NumberFormat.getInstance().format(tokenAmount),
                        refundedCount
                    ),
                    composer
                )
                composer.endReplaceGroup()
                text
            }
            is ExistingSubscriptionRefunded -> {
                composer.startReplaceGroup(1763861603)
                val refundedCount = purchaseResult.refundedCount
                // There is no zero check here: any refundedCount, including 0, goes through the
                // plural resource.
                val text = MiscUtils.getQuantityResourceString(
                    R.plurals.purchase_confirmation_existing_sub_refunded_message,
                    refundedCount,
                    arrayOf<Any>(refundedCount),
                    composer
                )
                composer.endReplaceGroup()
                text
            }
            is NoSubscriptionTokensRefunded -> {
                composer.startReplaceGroup(1763869629)
                val refundedCount = purchaseResult.refundedCount
                // Built like the existing-subscription case, but with the no-subscription plural
                // resource.
                val text = MiscUtils.getQuantityResourceString(
                    R.plurals.purchase_confirmation_no_sub_refunded_message,
                    refundedCount,
                    arrayOf<Any>(refundedCount),
                    composer
                )
                composer.endReplaceGroup()
                text
            }
            is SignInToApplySubscription -> {
                composer.startReplaceGroup(-1154372625)
                val plan = purchaseResult.plan
                // A missing plan yields null. The empty group keeps this path's group count equal
                // to the plan path's.
                val planMessage: String? = if (plan == null) {
                    composer.startReplaceGroup(-1154356723)
                    composer.endReplaceGroup()
                    null
                } else {
                    composer.startReplaceGroup(-1154356722)
                    val text = MiscUtils.getStringFromResources(
                        R.string.purchase_confirmation_sign_in_subscription_message,
                        arrayOf<Any>(TokenUiHelpers.planLabel(plan, includePrice).resolve(composer)),
                        composer
                    )
                    composer.endReplaceGroup()
                    text
                }
                // Without a plan, this falls back to the same sign-in purchases message that the
                // SignInToApplyPurchases branch shows.
                val text = if (planMessage == null) {
                    HashUtils.stringResource(
                        composer,
                        1763884497,
                        R.string.purchase_confirmation_sign_in_purchases_message,
                        composer,
                        false
                    )
                } else {
                    composer.startReplaceGroup(1763877491)
                    composer.endReplaceGroup()
                    planMessage
                }
                composer.endReplaceGroup()
                text
            }
            SignInToApplyPurchases -> {
                HashUtils.stringResource(
                    composer,
                    1763888977,
                    R.string.purchase_confirmation_sign_in_purchases_message,
                    composer,
                    false
                )
            }
            else -> {
                // Unmatched result types throw here too, using a key distinct from the title's.
                throw HashUtils.unexpectedState(
                    composer = composer,
                    hashCode = 1763832625,
                    unused = false
                )
            }
        }
        // Shows the resolved message, with the same fixed arguments as the title call.
        LeoAlertDialogDefaults.AnnotatedContent(message, null, 0L, 3, composer, 0, 6)
    }
}
