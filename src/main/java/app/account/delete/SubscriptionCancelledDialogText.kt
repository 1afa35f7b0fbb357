/*
 * The message of the subscription-cancelled dialog (app.flow.AccountDialogs): whether the
 * subscription is still in its grace period, with the cancellation date highlighted. Formerly kind
 * 5 of the R8-merged ScreenLambda, whose other kinds need classes the tree lacks; its lines moved
 * here unchanged but for the library's and the design system's real names.
 */
@file:OptIn(InternalComposeApi::class)

package app.account.delete

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.core.util.getStringFromResources
import app.di.SubscriptionCancellationDialogState as SubscriptionCancellation
import app.theme.ThemeAccessors as AppTheme
import app.ui.components.CommonComposables
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

/**
 * The dialog's message as a compiled composable lambda (composer, changed flags); formerly kind 5
 * of [ScreenLambda]. [target] is the dialog state and [extra] the formatted cancellation date.
 */
class SubscriptionCancelledDialogText(@JvmField val target: Any?, @JvmField val extra: Any?) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = run {
        val cancellation = target as SubscriptionCancellation
        val date = extra as String
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val body: String
            // The grace-period flag only selects the body string. Both branches format it with
            // the same date, which is then highlighted in the secondary colour.
            if (cancellation.isDuringGracePeriod) {
                composer.startReplaceGroup(906360526)
                body = getStringFromResources(
                    R.string.subscription_cancelled_dialog_during_grace_period_body,
                    arrayOf<Any?>(date),
                    composer,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(906564847)
                body = getStringFromResources(
                    R.string.subscription_cancelled_dialog_after_grace_period_body,
                    arrayOf<Any?>(date),
                    composer,
                )
                composer.endReplaceGroup()
            }
            val highlightColor = AppTheme.colors(composer).content.secondary
            val highlightStyle = AppTheme.typography(composer).body.large.bold
            val text = CommonComposables.withColorText(highlightColor, body, listOf(date), highlightStyle)
            val textColor = AppTheme.colors(composer).content.secondary
            CommonComposables.AnnotatedText(
                text,
                AppTheme.typography(composer).body.large.regular,
                textColor,
                Modifier.sentryTag("SubscriptionCancellationDialog"),
                null,
                0,
                0,
                null,
                null,
                composer,
                0,
                504,
            )
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
}
