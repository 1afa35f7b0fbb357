/*
 * Describes the tokens section's texts and buttons; the tooltip and secondary button may be null,
 * while the primary button is required.
 */
package app.more.ui

import android.os.Parcelable
import app.tokens.ui.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
public data class TokensSection(
    val title: UiText,
    val availableTokens: UiText,
    val tokenUsageTooltip: UiText?,
    val primaryButton: ActionButton,
    val secondaryButton: ActionButton?,
) : Parcelable
