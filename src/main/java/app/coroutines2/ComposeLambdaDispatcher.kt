/*
 * Runs one of many small composable bodies, chosen by the integer kind, so one class can serve
 * each of them through ContentSlot's three-argument invoke. In the usual branch param1 is a scope,
 * param2 the Composer cast to ComposerImpl, and param3 the Int change mask. The mask decides,
 * through shouldExecute, whether to emit an icon, a text or a text-with-icon through
 * MessageComponents.iconPreset, or to call skipToGroupEnd. Kind 6 is a measure step with no
 * Composer. Kinds 20 and 23 take a NavBackStackEntry and show a whole screen, and kind 19 builds a
 * nullable ComposableLambda inside replace groups. The file suppresses visibility checks and opts
 * into InternalComposeApi so it can call composer members directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.coroutines2

import androidx.compose.runtime.Composer
import app.state8.ComposerImpl
import ai.leonardo.leonardo.R
import ea.*
import app.editelement.EditElementComposables
import app.quasalor.QuasaLorComposables
import app.logging.Logger2
import androidx.navigation.NavBackStackEntry
import app.ui.components.DropdownSelectorThumbnail
import app.ui.components.MessageComponents
import app.ui.compose2.ComposeLambda
import app.ui.scope.DropdownScope
import app.ui.scope.TopAppBarScope
import app.ui.slots.ContentSlot
import app.ui5.PlaceableLayoutData
import app.ui5.spacerXLarge
import app.lazy.f0_2
import app.collections.u_2
import io.sentry.compose.SentryModifier.sentryTag
import jc.a_2
import app.compose.lambda.c1_2
import app.compose.lambda.z0_2
import v8.e2_2
import y8.i_2
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda

// Bodies of several composable lambdas; [kind] selects which one runs.
class ComposeLambdaDispatcher(val kind: Int) : ContentSlot {
    /**
     * Every call switches on the kind fixed at construction. Parameter roles and cast types differ
     * per branch, so arguments of the wrong type for that kind fail a cast at runtime. Each branch
     * returns f0_2.a except two: kind 6 returns whatever scope.q0 gives, and kind 19 returns a
     * nullable ComposableLambda.
     */
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        when (kind) {
            // Kind 0 is the only branch that builds a dirty mask from its scope argument before
            // deciding whether to run; the other scoped branches test the incoming mask directly.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as DropdownScope
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                // param3 must be a non-null Int; a null or any other type fails this cast before
                // anything is composed.
                val changed = param3 as Int
                // dirty starts as the caller's mask and can only gain bits below, never lose them.
                var dirty = changed
                // When bits 1 and 2 of changed are both clear, they are filled in from
                // ComposerImpl.f(scope): 4 when it returns true, 2 otherwise. For example, changed = 0
                // with f false gives dirty = 2.
                if (changed and 6 == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).f(scope)) 4 else 2
                }
                val composerImpl = composer as ComposerImpl
                // shouldExecute gets false only when dirty and 19 equals 18, that is bit 4 and bit
                // 1 set with bit 0 clear. Example: changed = 16 with f false gives dirty = 18, so
                // skipping is requested; with f true dirty = 20, 20 and 19 = 16, so the thumbnail
                // runs.
                if (composerImpl.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                    // The mask passed on keeps only bits 1 to 3 of dirty and ORs in 48. For dirty
                    // = 20 that is 4 or 48 = 52; for dirty = 18 it is 2 or 48 = 50.
                    DropdownSelectorThumbnail(scope, "https://example.com/images/thumbnail.png", Modifier.sentryTag("<anonymous>"), composer, (dirty and 14) or 48)
                } else {
                    // skipToGroupEnd lets the composer keep this group's previously emitted
                    // content instead of composing it again.
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                // Here the test uses mask 17: shouldExecute gets false only when bit 4 is set and
                // bit 0 is clear. Example: changed = 16 gives false, while changed = 17 or 0 gives
                // true. Bit 0 is also passed on its own as the flags argument. Every later branch
                // with a changed mask repeats this same test.
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // The content description is read through Logger2.stringResource with the same
                    // composer, so it is looked up inside this composition; 0 is passed as the
                    // change mask.
                    MessageComponents.iconPreset.icon(R.drawable.ic_cancel_01, Logger2.stringResource(composer, R.string.accessibility_clear), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // Text-only label. The two nulls, the 0 change mask and the trailing 6 go
                    // positionally to iconPreset.text, the same shape used by kinds 27, 7 and 8.
                    MessageComponents.iconPreset.text(Logger2.stringResource(composer, R.string.general_upgrade), null, null, composer, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // Kinds 27 and 8 emit identical retry text, so either kind value gives the
                    // same output.
                    MessageComponents.iconPreset.text(Logger2.stringResource(composer, R.string.general_retry), null, null, composer, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    MessageComponents.iconPreset.text(Logger2.stringResource(composer, R.string.profile_empty_button_title), null, null, composer, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    MessageComponents.iconPreset.text(Logger2.stringResource(composer, R.string.general_retry), null, null, composer, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as TopAppBarScope
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                // Kinds 15, 17 and 18 cast param1 to TopAppBarScope and emit nothing themselves.
                // The only call they make is skipToGroupEnd, and only when shouldExecute returns
                // false.
                if (!composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                // Kinds 14 and 16 follow the same pattern as 15, but cast param1 to e2_2, so a
                // TopAppBarScope argument fails here.
                if (!composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // Kinds 9 and 4 share the ic_more_vertical drawable and differ only in the
                    // content description string passed with it.
                    MessageComponents.iconPreset.icon(R.drawable.ic_more_vertical, Logger2.stringResource(composer, R.string.more_menu_content_description), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    MessageComponents.iconPreset.icon(R.drawable.ic_more_vertical, Logger2.stringResource(composer, R.string.generation_group_more_option), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // Kinds 21 and 24 are identical, with the same pen drawable and the
                    // edit_guidance_title label.
                    MessageComponents.iconPreset.icon(R.drawable.ic_pen_01, Logger2.stringResource(composer, R.string.edit_guidance_title), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    MessageComponents.iconPreset.icon(R.drawable.ic_pen_01, Logger2.stringResource(composer, R.string.edit_guidance_title), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // textWithIcons receives, in order, the label, one drawable, two nulls, 0L,
                    // the composer, a change mask and 60. Kinds 22, 25, 26, 5, 12 and 28 all use
                    // this shape and differ only in label, drawable and mask.
                    MessageComponents.iconPreset.textWithIcons(Logger2.stringResource(composer, R.string.delete_guidance_button), R.drawable.ic_image_add_01_filled, null, null, 0L, composer, 0, 60)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    MessageComponents.iconPreset.textWithIcons(Logger2.stringResource(composer, R.string.edit_guidance_replace), R.drawable.ic_image_add_01_filled, null, null, 0L, composer, 0, 60)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // Same label as kind 22, but with the ic_delete_02 drawable instead of
                    // ic_image_add_01_filled.
                    MessageComponents.iconPreset.textWithIcons(Logger2.stringResource(composer, R.string.delete_guidance_button), R.drawable.ic_delete_02, null, null, 0L, composer, 0, 60)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as TopAppBarScope
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    MessageComponents.iconPreset.icon(R.drawable.ic_view_off_slash, Logger2.stringResource(composer, R.string.accessibility_hide), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // Kinds 11 and 13 pass 384 instead of 0 as the last argument to icon; apart
                    // from that and their strings they match the other icon branches.
                    MessageComponents.iconPreset.icon(R.drawable.ic_cancel_01, Logger2.stringResource(composer, R.string.general_close), composer, 384)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    MessageComponents.iconPreset.icon(R.drawable.ic_cancel_01, Logger2.stringResource(composer, R.string.accessibility_dismiss), composer, 384)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as TopAppBarScope
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val action = param1 as String?
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val composerImpl = composer as ComposerImpl
                // Kind 19 reads only param1 and param2; param3 is never cast, so any value is
                // accepted. The outer replace group with a fixed key wraps both outcomes, so one
                // group sits at this position whatever action is.
                composerImpl.startReplaceGroup(-1313640234)
                val result: ComposableLambda? = if (action != null) {
                    // Each outcome opens its own inner replace group with a different key. When
                    // action switches between null and non-null, the group's contents are replaced
                    // instead of being matched against the other branch's slots.
                    composerImpl.startReplaceGroup(1085852959)
                    // There is no dirty check in this branch, so with a non-null action a
                    // ComposeLambda built from action and 18 is created on every call.
                    val lambda = ComposeLambda(action, 18)
                    // The result is the value returned by oa.k_2.d, not the lambda itself.
                    val cached = oa.k_2.d(-1740896584, lambda, composerImpl)
                    // Every startReplaceGroup must be closed by endReplaceGroup before the outer
                    // group ends; leaving a branch early without it would leave the composer's
                    // groups unbalanced.
                    composerImpl.endReplaceGroup()
                    cached
                } else {
                    // The null path still opens and closes an empty group, so both paths return to
                    // the same nesting depth before the outer endReplaceGroup.
                    composerImpl.startReplaceGroup(1086149288)
                    composerImpl.endReplaceGroup()
                    null
                }
                composerImpl.endReplaceGroup()
                return result
            }
            6 -> {
                // Kind 6 casts param1 to c1_2, param2 to z0_2 and param3 to a_2. No Composer is
                // involved and no skip check is made.
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as c1_2
                @Suppress("UNCHECKED_CAST")
                val measurables = param2 as z0_2
                @Suppress("UNCHECKED_CAST")
                val constraints = param3 as a_2
                val placeable = measurables.U(constraints.a)
                // side is the larger of placeable.b and placeable.a. Example: b = 40 and a = 24
                // give side = 40, so scope.q0 receives 40, 40, u_2.a and
                // PlaceableLayoutData(placeable, 40, 24, 40).
                val side = kotlin.math.max(placeable.b, placeable.a)
                return scope.q0(side, side, u_2.a, PlaceableLayoutData(placeable, side, placeable.a, placeable.b))
            }
            20 -> {
                // Kinds 20 and 23 cast the back stack entry but never read it, ignore param3, and
                // have no skip check. The screen is therefore called on every invocation, with
                // null as its first argument and 0 as its change mask.
                @Suppress("UNCHECKED_CAST")
                val backStackEntry = param1 as NavBackStackEntry
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                EditElementComposables.EditElementScreen(null, composer, 0)
                return f0_2.a
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val backStackEntry = param1 as NavBackStackEntry
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                QuasaLorComposables.QuasaLorScreen(null, composer, 0)
                return f0_2.a
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as i_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // Kind 3 casts param1 to i_2; when it runs it emits only spacerXLarge with a
                    // change mask of 0.
                    spacerXLarge(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    MessageComponents.iconPreset.textWithIcons(Logger2.stringResource(composer, R.string.generate_advanced_settings_reset_to_defaults_title), R.drawable.ic_undo_02, null, null, 0L, composer, 0, 60)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    // Kind 12 differs from kind 28 only in this mask argument: 6 shl 18 = 1572864
                    // instead of 0. Both use the same upgrade label and diamond drawable.
                    MessageComponents.iconPreset.textWithIcons(Logger2.stringResource(composer, R.string.general_upgrade), R.drawable.ic_diamond_02, null, null, 0L, composer, 6 shl 18, 60)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    MessageComponents.iconPreset.textWithIcons(Logger2.stringResource(composer, R.string.general_upgrade), R.drawable.ic_diamond_02, null, null, 0L, composer, 0, 60)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
            else -> {
                // Every value from 0 to 28 has its own case, so only a kind outside that range,
                // such as 29 or -1, reaches this branch. It shows the flag icon labelled with
                // accessibility_report.
                @Suppress("UNCHECKED_CAST")
                val scope = param1 as e2_2
                @Suppress("UNCHECKED_CAST")
                val composer = param2 as Composer
                val changed = param3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 17 != 16, changed and 1)) {
                    MessageComponents.iconPreset.icon(R.drawable.ic_flag_03, Logger2.stringResource(composer, R.string.accessibility_report), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return f0_2.a
            }
        }
    }
}
