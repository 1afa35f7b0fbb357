/*
 * Packs many small lambdas into one Function2 whose kind, fixed at construction, picks the body.
 * Kinds 1, 4, 5, 6 and 24 to 28 draw a fixed title, body text, icon, placeholder, box or progress
 * indicator. Kind 9 and any kind without a branch draw an alert icon. Kinds 0, 2, 3 and 10 draw
 * nothing. Kinds 12 to 23 call a spacer or effect helper with fixed change flags, kind 11 returns
 * a new LoadingState, and kinds 7 and 8 turn a state object into a list of values. Every kind
 * casts both arguments, so a wrong type throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dialog

import ai.leonardo.leonardo.R
import android.os.Bundle
import androidx.compose.foundation.layout.d_2
import app.core.util.MiscUtils
import app.data.remote.ProgressIndicators
import app.designsystem.state.ActivityExtensionsKt
import app.designsystem.state.EffectHost
import app.theme.ThemeAccessorsKt
import app.tokens.ui.LeoAlertDialogDefaults
import app.tokens.ui.Resource
import app.tokens.ui.Strings
import app.ui.components.AppComponentsKt
import app.ui3.PlaceholderComposables
import app.util4.AppUtilsKt
import kotlin.jvm.functions.Function2
import graphics.ColorUtils
import io.sentry.compose.SentryModifier.sentryTag
import paging.PagedState
import ranges.Fetcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import runtime.SelectionHandler
import saveable.SaveableHolder
import state.PollState
import ui.layout.BoxComposables
import ui.layout.LoadingState
import androidx.compose.ui.Modifier

/**
 * There is no branch for 9, so kind 9 and any value outside 0 to 28 fall through to the alert icon
 * in else.
 */
class SwitchingComposeLambda2(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is bit 0 of changed. The second is false only when bits 0 and
                // 1 equal 2: changed = 2 passes (0, false) and changed = 3 passes (1, true). On
                // false the group is skipped.
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val color = ThemeAccessorsKt.getSemanticColors(composer).palette.accent
                    // Passes a tagged empty Modifier and 20 to d_2.l, and the result is prefixed
                    // with another tag when handed to circular.
                    val modifier = d_2.l(Modifier.sentryTag("<anonymous>").then(Modifier), 20)
                    // The accent colour is read from the theme on every pass that is not skipped.
                    // The literal arguments are passed as given.
                    ProgressIndicators.circular(Modifier.sentryTag("<anonymous>").then(modifier), color, 2, 0L, 0, 0.0f, composer, 390, 56)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The dismiss icon uses the localised general_dismiss string as its content
                    // description and the subtle icon colour as its tint.
                    AppComponentsKt.tintedIcon(R.drawable.ic_cancel_01, ThemeAccessorsKt.getSemanticColors(composer).palette.iconSubtle, MiscUtils.getResourceString(composer, R.string.general_dismiss), Modifier.sentryTag("<anonymous>"), composer, 0, 8)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Draws an empty box whose modifier comes from d_2.m with 50 and 4, wrapped in
                    // the same sentry tag twice.
                    BoxComposables.box(Modifier.sentryTag("<anonymous>").then(d_2.m(Modifier.sentryTag("<anonymous>").then(Modifier), 50.0f, 4.0f)), composer, 6)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Kinds 25 and 24 supply the body and the title of the element delete dialog.
                    val text = MiscUtils.getResourceString(composer, R.string.edit_element_delete_dialog_body)
                    LeoAlertDialogDefaults.TextContent(text, null, 0L, 0, composer, 0, 14)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val title = MiscUtils.getResourceString(composer, R.string.edit_element_delete_dialog_title)
                    // Kinds 1, 6 and 24 use the same DialogTitle call with the same literal
                    // arguments; only the string differs.
                    LeoAlertDialogDefaults.DialogTitle(title, null, 0L, 3, composer, 0, 6)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            23 -> {
                val composer = p1 as Composer
                p2 as Int
                // The incoming flags in p2 are not forwarded, and updateChangedFlags(1) is passed
                // instead. p2 is still cast, so a non-Int throws. Kinds 12 to 22 behave the same
                // way.
                ActivityExtensionsKt.spacerMediumPlus(composer, updateChangedFlags(1))
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                p2 as Int
                ActivityExtensionsKt.spacerXSmall(composer, updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                p2 as Int
                ActivityExtensionsKt.spacerBottomNavigationBar(composer, updateChangedFlags(1))
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                p2 as Int
                ActivityExtensionsKt.spacerXXSmall(composer, updateChangedFlags(1))
                return Unit
            }
            19 -> {
                val composer = p1 as Composer
                p2 as Int
                ActivityExtensionsKt.spacerXXXLarge(composer, updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                p2 as Int
                ActivityExtensionsKt.spacerXXLarge(composer, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                p2 as Int
                ActivityExtensionsKt.spacerTopAppBar(composer, updateChangedFlags(1))
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                p2 as Int
                ActivityExtensionsKt.spacerXLarge(composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                p2 as Int
                ActivityExtensionsKt.spacerLarge(composer, updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                p2 as Int
                ActivityExtensionsKt.spacerSmall(composer, updateChangedFlags(1))
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                p2 as Int
                ActivityExtensionsKt.spacerMedium(composer, updateChangedFlags(1))
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                p2 as Int
                // Unlike its neighbours, this kind runs EffectHost.observeEffect instead of a
                // spacer, with the same fixed flags.
                EffectHost.observeEffect(composer, updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                p2 as Int
                // A new LoadingState(0) is built inside a keyed group on every call and is not
                // remembered, so each call returns a fresh object.
                composer.beginGroup(833616555)
                val loadingState = LoadingState(0)
                composer.endGroup(false)
                // This is the only composable kind that returns something other than Unit.
                return loadingState
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Kinds 10, 3, 2 and 0 emit no content. They only skip the group when shouldRun
                // returns false.
                if (!composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    composer.skipGroup()
                }
                return Unit
            }
            8 -> {
                val saveable = p1 as SaveableHolder
                val state = p2 as PagedState
                // Builds a three-element list in a fixed order: state.firstValue(), the offset's
                // float value passed through Fetcher.clamp with bounds -0.5 and 0.5, and
                // state.lastValue().
                return listOf(*arrayOfNulls<Any>(3).also {
                    it[0] = state.firstValue()
                    // state.position.offset must be a SelectionHandler, or the cast throws. The
                    // saveable argument is cast but never read.
                    val selectionState = state.position.offset as SelectionHandler
                    it[1] = Fetcher.clamp(selectionState.floatValue(), -0.5f, 0.5f)
                    it[2] = state.lastValue()
                })
            }
            7 -> {
                val saveable = p1 as SaveableHolder
                val state = p2 as PollState
                // Builds a two-element list from the halves of state.banner. Each half must be a
                // non-null IntArray, because the non-null cast throws on null and on any other
                // type.
                return listOf(*arrayOfNulls<IntArray>(2).also {
                    val messageFromTag = state.banner
                    it[0] = messageFromTag.first as IntArray
                    it[1] = messageFromTag.second as IntArray
                })
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Same title layout as kinds 1 and 24, showing report_title.
                    val title = MiscUtils.getResourceString(composer, R.string.report_title)
                    LeoAlertDialogDefaults.DialogTitle(title, null, 0L, 3, composer, 0, 6)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The four editing placeholder strings are passed in order. The list is
                    // rebuilt on every pass that is not skipped.
                    PlaceholderComposables.showRotatingPlaceholder(listOf(*arrayOf<Resource>(Strings.of(R.string.omni_editing_placeholder_1), Strings.of(R.string.omni_editing_placeholder_2), Strings.of(R.string.omni_editing_placeholder_3), Strings.of(R.string.omni_editing_placeholder_4))), Modifier.sentryTag("<anonymous>"), composer, 392)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The token icon gets an unspecified tint and no content description. Its
                    // modifier adds withBrushDrawing with the theme's primary gradient, read from
                    // the composer on each run.
                    AppComponentsKt.tintedIcon(R.drawable.ic_tokens, ColorUtils.unspecified, null, Modifier.sentryTag("<anonymous>").then(AppUtilsKt.withBrushDrawing(Modifier.sentryTag("<anonymous>").then(Modifier), ThemeAccessorsKt.getGradients(composer).primary)), composer, 432, 0)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    composer.skipGroup()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    composer.skipGroup()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Title for the reset-to-defaults dialog.
                    val title = MiscUtils.getResourceString(composer, R.string.generate_reset_defaults_dialog_title)
                    LeoAlertDialogDefaults.DialogTitle(title, null, 0L, 3, composer, 0, 6)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    composer.skipGroup()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Reached by kind 9 and every unmatched kind. It draws an alert icon tinted
                    // with the alert status colour, with no content description.
                    AppComponentsKt.tintedIcon(R.drawable.ic_alert_circle, ThemeAccessorsKt.getSemanticColors(composer).palette.status.alert.color, null, Modifier.sentryTag("<anonymous>"), composer, 384, 8)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
        }
    }

    // The first argument is ignored; only the kind is stored.
    constructor(ignored: Int, kind: Int) : this(kind)
}
