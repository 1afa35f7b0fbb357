/*
 * Draws a small badge in a button scope: mode 0 shows an alert icon with the incompatible
 * accessibility and label strings, and any other mode shows a diamond icon with the upgrade
 * strings. Both branches color the icon and the optional label with style.contentColor and take
 * the label's text style from text.textStyle. The label is added only when showLabel is true, and
 * when shouldExecute returns false the branch skips to the group end instead of emitting anything.
 */
package app.ui.components

import app.ui.components.CommonComposables.Icon
import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import com.google.crypto.tink.shaded.protobuf.v0_2
import io.sentry.compose.SentryModifier.sentryTag
import ui.layout.ButtonScope
import app.ui.components.ComposeResourceReads as StringResources
import androidx.compose.runtime.Composer
import runtime.SlotComposer
import ui.EmptyModifier
import androidx.compose.ui.Modifier

// region - Badge composables
class BadgeContent(val style: Appearance, val showLabel: Boolean, val text: SizeInfo, val mode: Int) : ButtonScope.(Composer, Int) -> Unit {
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        // Only 0 selects the incompatible badge; every other value, negative ones included, falls
        // to the upgrade branch.
        when (mode) {
            0 -> {
                val impl = composer as SlotComposer
                // The body runs unless shouldExecute declines. Its first argument is false only
                // when changed masked with 0x11 equals 16.
                if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Icon and label carry the same sentryTag name, so both nodes of this badge
                    // are reported under one tag.
                    val iconTag = Modifier.sentryTag("LeoIncompatibleBadge")
                    val empty = EmptyModifier.INSTANCE
                    val iconModifier = d_2.l(iconTag.then(empty), 14.0f)
                    // The content description is read through the composer on every run of the
                    // body rather than held in a field.
                    val description = StringResources.stringResource(impl, R.string.accessibility_incompatible)
                    val appearance = style
                    Icon(R.drawable.ic_alert_02_filled, appearance.contentColor, description,
                        Modifier.sentryTag("LeoIncompatibleBadge").then(iconModifier), impl, 3072, 0)
                    if (showLabel) {
                        val labelModifier = a_2.n(v0_2.t(impl, 1895227028, "LeoIncompatibleBadge", empty), 2.0f, 0.0f, 2)
                        StyledText(StringResources.stringResource(impl, R.string.general_incompatible), text.textStyle, appearance.contentColor,
                            Modifier.sentryTag("LeoIncompatibleBadge").then(labelModifier), null, 0, 0, 0, null, impl, 3072, 0, 2032)
                        // Closes this branch's group; the else branch instead opens a replace
                        // group under its own key and closes it at once, so hiding the label still
                        // leaves a distinct, empty group.
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1895473354)
                        impl.end(false)
                    }
                } else {
                    // Nothing is emitted; the composer keeps what the previous run produced for
                    // this group.
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                // Same steps as mode 0 with the upgrade icon, strings, tag and group keys, so
                // edits to one branch have to be mirrored in the other.
                val impl = composer as SlotComposer
                if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val iconTag = Modifier.sentryTag("LeoUpgradeBadge")
                    val empty = EmptyModifier.INSTANCE
                    val iconModifier = d_2.l(iconTag.then(empty), 14.0f)
                    val description = StringResources.stringResource(impl, R.string.accessibility_upgrade)
                    val appearance = style
                    Icon(R.drawable.ic_diamond_02, appearance.contentColor, description,
                        Modifier.sentryTag("LeoUpgradeBadge").then(iconModifier), impl, 3072, 0)
                    if (showLabel) {
                        val labelModifier = a_2.n(v0_2.t(impl, -54726249, "LeoUpgradeBadge", empty), 2.0f, 0.0f, 2)
                        StyledText(StringResources.stringResource(impl, R.string.general_upgrade), text.textStyle, appearance.contentColor,
                            Modifier.sentryTag("LeoUpgradeBadge").then(labelModifier), null, 0, 0, 0, null, impl, 3072, 0, 2032)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-54484728)
                        impl.end(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
