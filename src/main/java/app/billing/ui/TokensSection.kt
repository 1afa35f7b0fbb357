package app.billing.ui

import android.os.Parcelable
import app.core2.UiText
import kotlinx.parcelize.Parcelize

/**
 * Parcelable [TokensSection].
 */
@Parcelize
data class TokensSection(
    val title: UiText,
    val availableTokens: UiText,
    val tokenUsageTooltip: UiText?,
    val primaryButton: ActionButton,
    val secondaryButton: ActionButton?,
) : Parcelable
