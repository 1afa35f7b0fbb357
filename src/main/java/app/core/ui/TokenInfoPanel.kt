/*
 * The More screen's token panel: the account's token figures (fast, rollover, top-up, relaxed
 * queue) under the plan's total, with the buy-tokens, upgrade-plan and token-history actions.
 */
package app.core.ui

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.components.AppButton
import app.ui.components.AppText
import app.ui.components.ButtonSize
import app.ui.components.ButtonVariant
import java.text.NumberFormat
import java.util.Locale

/**
 * The token panel under the More screen's subscription card. While [isLoading] it shows a
 * progress indicator in place of the figures. The top-up button shows when the state allows
 * top-ups, the upgrade button when it offers a subscription; the token-history link is always
 * shown.
 */
@Composable
fun TokenInfoPanel(
    tokenInfo: TokenInfo,
    isLoading: Boolean,
    onBuyTokensClick: () -> Unit,
    onUpgradePlanClick: () -> Unit,
    onTokenHistoryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.background.subtle, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (isLoading) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = colors.foreground.primary)
            }
            return@Column
        }
        TokenRow(stringResource(R.string.token_info_total), tokenInfo.totalTokens, colors.foreground.primary)
        TokenRow(
            stringResource(R.string.subscription_fast_tokens),
            formatTokens(tokenInfo.fastTokens),
            colors.foreground.primary,
        )
        TokenRow(
            stringResource(R.string.subscription_rollover_bank),
            stringResource(
                R.string.token_info_rollover_value,
                formatTokens(tokenInfo.rolloverTokens),
                formatTokens(tokenInfo.rolloverMax),
            ),
            if (tokenInfo.rolloverTokens > 0) colors.foreground.primary else colors.foreground.secondary,
        )
        TokenRow(
            stringResource(R.string.subscription_top_up_tokens),
            formatTokens(tokenInfo.topUpTokens),
            colors.foreground.primary,
        )
        TokenRow(
            stringResource(R.string.subscription_relaxed_generations),
            stringResource(
                if (tokenInfo.canUseRelaxedQueue) R.string.token_info_relaxed_included else R.string.token_info_relaxed_not_included,
            ),
            if (tokenInfo.canUseRelaxedQueue) colors.foreground.primary else colors.foreground.secondary,
        )
        val buttonSize = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.medium.medium)
        if (tokenInfo.showTokenTopUpButton || tokenInfo.showSubscriptionButton) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (tokenInfo.showTokenTopUpButton) {
                    AppButton(
                        modifier = Modifier.weight(1f),
                        size = buttonSize,
                        variant = ButtonVariant.Primary,
                        onClick = onBuyTokensClick,
                    ) {
                        AppText(text = stringResource(R.string.token_info_top_up), color = Color.Unspecified)
                    }
                }
                if (tokenInfo.showSubscriptionButton) {
                    AppButton(
                        modifier = Modifier.weight(1f),
                        size = buttonSize,
                        variant = ButtonVariant.Tertiary,
                        onClick = onUpgradePlanClick,
                    ) {
                        AppText(text = stringResource(R.string.subscription_upgrade), color = Color.Unspecified)
                    }
                }
            }
        }
        AppButton(
            size = buttonSize,
            variant = ButtonVariant.Borderless,
            onClick = onTokenHistoryClick,
        ) {
            AppText(text = stringResource(R.string.token_info_history), color = Color.Unspecified)
        }
    }
}

/** One figure of the panel: [label] at the start, [value] at the end, both in [color]. */
@Composable
private fun TokenRow(label: String, value: String, color: Color) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        AppText(text = label, style = AppTheme.typography.body.medium.medium, color = color)
        Spacer(modifier = Modifier.weight(1f))
        AppText(text = value, style = AppTheme.typography.body.medium.medium, color = color)
    }
}

/** [tokens] with the default locale's grouping, as the state's total is formatted. */
private fun formatTokens(tokens: Int): String = NumberFormat.getNumberInstance(Locale.getDefault()).format(tokens)
