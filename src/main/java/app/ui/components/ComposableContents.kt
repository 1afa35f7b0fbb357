/*
 * Packs many small composable bodies and comparison lambdas into one Function2, and the caseIndex
 * fixed at construction chooses which one runs. In UI cases, invoke takes the composer as p1 and
 * the changed-flags Int as p2. It checks whether the group may be skipped, and if not, it emits an
 * icon, a text, a dialog title or body, or a centered loading box, or it delegates to a screen
 * function. Cases 14 through 21 treat p1 and p2 as numbers and return a maximum or a Boolean
 * instead of Unit. The file-level suppression and opt-in let the code call Compose runtime
 * internals such as ComposerImpl and Updater directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.core.util.StoreStateWrapper
import app.layout.LayoutOutlines
import io.sentry.compose.SentryModifier.sentryTag

/**
 * An instance always runs the same branch. Passing arguments of the wrong type for that branch
 * throws ClassCastException from the casts at the top of the case.
 */
internal class ComposableContents(private val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    // The arity argument is not used.
    constructor(arity: Int, caseIndex: Int) : this(caseIndex)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indexes 0 through 28 select explicit branches. Any other value, including a negative
        // one, falls to the else branch, which shows the change-plan dialog title.
        when (caseIndex) {
        0 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            // The first argument is true unless the low two bits of changed equal 2, and bit 0 is
            // passed as the second argument. For example, changed = 2 gives false and 0, so the
            // composer may skip, while changed = 1 gives true and 1. Every composable case below
            // opens with this same check.
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Skipping still has to close the group so the slot table stays aligned. The early
                // return keeps the icon from being emitted.
                composer.skipToGroupEnd()
                return Unit
            }
            tintedIcon(
                R.drawable.ic_checkmark_circle_02,
                app.theme.ThemeAccessors.colors(composer).content.status.success.color,
                null,
                Modifier.sentryTag("<anonymous>"),
                composer,
                384,
                8,
            )
        }
        1 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
            // The string is read through the composer, so it follows the resources of the current
            // composition.
            val text = app.core.util.MiscUtils.getResourceString(composer, R.string.app_name)
            styledText(
                text,
                app.theme.ThemeAccessors.typography(composer).label.medium.regular,
                app.theme.ThemeAccessors.colors(composer).content.primary,
                Modifier.sentryTag("<anonymous>"),
                null,
                0,
                1,
                0,
                null,
                composer,
                12582912,
                0,
                1912,
            )
        }
        2 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
            // Unlike the icons in cases 0 and 9, this one passes a content description from
            // general_back rather than null. The 12 dp padding surrounds the drawable on every
            // side.
            tintedIcon(
                R.drawable.ic_arrow_left_02,
                app.theme.ThemeAccessors.colors(composer).content.primary,
                app.core.util.MiscUtils.getResourceString(composer, R.string.general_back),
                Modifier.sentryTag("<anonymous>")
                    .then(Modifier.sentryTag("<anonymous>").then(Modifier).padding(12.dp)),
                composer,
                3072,
                0,
            )
        }
        3 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
            val text = app.core.util.MiscUtils.getResourceString(composer, R.string.unlimited_relaxed_dialog_title)
            val style = app.theme.ThemeAccessors.typography(composer).label.medium.emphasized
            // Of the dialog titles, only this one passes an explicit emphasized label style. Cases
            // 6, 10, 23 and the else branch pass null in that position.
            app.dialog.DialogTexts.title(text, style, 0L, 3, composer, 24576, 4)
        }
        4 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
            val text = app.core.util.MiscUtils.getResourceString(composer, R.string.unlimited_relaxed_dialog_body)
            app.dialog.DialogTexts.body(text, null, 0L, 0, composer, 24576, 14)
        }
        5 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
            // Centered box layout node hosting the loading indicator
            val alignment = Alignment.Center
            // fillMaxSize(1.0f) takes the whole of the incoming maximum width and height.
            val fillModifier = Modifier.sentryTag("<anonymous>").then(Modifier).fillMaxSize(1.0f)
            val boxModifier = Modifier.sentryTag("<anonymous>").then(fillModifier)
            // The false argument is Box's propagateMinConstraints, so the child is not forced to
            // the box's minimum size.
            val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            // The modifier is materialized against this composer before the node starts, so it can
            // be applied with the other properties below.
            val materialized = composer.materializeModifier(boxModifier)
            val factory = ComposeUiNode.Constructor
            // This call pairs with endNode at the end of the branch. Between them, the node is
            // created on first composition or reused on recomposition, and then its properties are
            // written.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Updater.set writes only when inserting or when the value differs from the stored
            // one, so recomposing with an unchanged policy does no work.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied on first insertion, or when the remembered slot value no
            // longer matches the current hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                LayoutOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The indicator is emitted between startReusableNode and endNode, so it becomes the
            // box's child and is centered by the measure policy.
            loadingIndicator(0L, 0L, 0.0f, Modifier.sentryTag("<anonymous>"), composer, 0, 15)
            composer.endNode()
        }
        6 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
            val text = app.core.util.MiscUtils.getResourceString(composer, R.string.edit_guidance_delete_dialog_title)
            // Cases 6 and 10 share this call shape. Only the resource string differs.
            app.dialog.DialogTexts.title(text, null, 0L, 3, composer, 0, 6)
        }
        7 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
            val text = app.core.util.MiscUtils.getResourceString(composer, R.string.edit_guidance_delete_dialog_body)
            app.dialog.DialogTexts.body(text, null, 0L, 0, composer, 0, 14)
        }
        8 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
            val text = app.core.util.MiscUtils.getResourceString(composer, R.string.subscription_restore_purchase)
            // The text appears the same way as in case 22 but uses the body style instead of the
            // label style.
            styledText(
                text,
                app.theme.ThemeAccessors.typography(composer).body.medium.regular,
                app.theme.ThemeAccessors.colors(composer).content.primary,
                Modifier.sentryTag("<anonymous>"),
                null,
                0,
                0,
                0,
                null,
                composer,
                0,
                0,
                2040,
            )
        }
        9 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
            tintedIcon(
                R.drawable.ic_undo_02,
                app.theme.ThemeAccessors.colors(composer).content.primary,
                null,
                Modifier.sentryTag("<anonymous>"),
                composer,
                384,
                8,
            )
        }
        10 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
            val text = app.core.util.MiscUtils.getResourceString(composer, R.string.subscription_variation_one_manage_dialog_title)
            app.dialog.DialogTexts.title(text, null, 0L, 3, composer, 0, 6)
        }
        11 -> {
            val composer = p1 as Composer
            p2 as Int
            // p2 is cast only to check its type, and its value is never read. The screen function
            // always receives updateChangedFlags(1) as its flags, and cases 12, 13 and 25 follow
            // the same pattern.
            app.subscription3.SubscriptionScreens.screenContent(composer, updateChangedFlags(1))
        }
        12 -> {
            val composer = p1 as Composer
            p2 as Int
            app.subscription3.SubscriptionScreens.screenHeader(composer, updateChangedFlags(1))
        }
        13 -> {
            val composer = p1 as Composer
            p2 as Int
            app.subscription3.SubscriptionScreens.screenFooter(composer, updateChangedFlags(1))
        }
        14 -> {
            val composer = p1 as Int
            val changed = p2 as Int
            // Returns the larger Int, so p1 = 3 and p2 = 7 gives 7. Case 21 is identical.
            return maxOf(composer, changed)
        }
        15 -> {
            val expected = p1 as Number
            val actual = p2 as Number
            // The arguments are swapped, with p2 passed first. The result is true when
            // StoreStateWrapper.compare(p2, p1) returns zero or a negative value, and case 16
            // repeats this test.
            return StoreStateWrapper.compare(actual, expected) <= 0
        }
        16 -> {
            val expected = p1 as Number
            val actual = p2 as Number
            return StoreStateWrapper.compare(actual, expected) <= 0
        }
        17 -> {
            val composer = p1 as Int
            val changed = p2 as Int
            // A plain Int check that does not go through StoreStateWrapper. For example, p1 = 4
            // and p2 = 4 gives true, while p1 = 5 and p2 = 4 gives false.
            return composer <= changed
        }
        18 -> {
            val expected = p1 as Number
            val actual = p2 as Number
            // The same swapped order as case 15, but the result is true when compare(p2, p1) is
            // zero or positive. Case 19 repeats it.
            return StoreStateWrapper.compare(actual, expected) >= 0
        }
        19 -> {
            val expected = p1 as Number
            val actual = p2 as Number
            return StoreStateWrapper.compare(actual, expected) >= 0
        }
        20 -> {
            val composer = p1 as Int
            val changed = p2 as Int
            // The reverse of case 17, so p1 = 5 and p2 = 4 gives true, and p1 = 3 and p2 = 4 gives
            // false.
            return composer >= changed
        }
        21 -> {
            val composer = p1 as Int
            val changed = p2 as Int
            return maxOf(composer, changed)
        }
        22 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
            val text = app.core.util.MiscUtils.getResourceString(composer, R.string.elements_title)
            styledText(
                text,
                app.theme.ThemeAccessors.typography(composer).label.medium.regular,
                app.theme.ThemeAccessors.colors(composer).content.primary,
                Modifier.sentryTag("<anonymous>"),
                null,
                0,
                0,
                0,
                null,
                composer,
                0,
                0,
                2040,
            )
        }
        23 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
            val text = app.core.util.MiscUtils.getResourceString(composer, R.string.suspension_temporary_title)
            // Unlike the other dialog titles, this call passes 0 as the fourth argument rather
            // than 3.
            app.dialog.DialogTexts.title(text, null, 0L, 0, composer, 0, 14)
        }
        24 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
        }
        25 -> {
            val composer = p1 as Composer
            p2 as Int
            // The editor screen content is invoked with the same fixed flags as the subscription
            // screens.
            app.editor.GenerateScreenKt.screenContent(composer, updateChangedFlags(1))
        }
        26 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
        }
        27 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            // This case and case 28 test the condition directly and skip in the else branch. Both
            // paths then reach the final return Unit instead of returning early.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The title is a literal string rather than a string resource, so it is the same
                // in every locale.
                app.dialog.DialogTexts.title("WARNING: REAL PAYMENTS!", null, 0L, 0, composer, 6, 14)
            } else {
                composer.skipToGroupEnd()
            }
        }
        28 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The body is tinted with the theme's warning status color, passed as the third
                // argument, where the other body calls pass 0L.
                val color = app.theme.ThemeAccessors.colors(composer).content.status.warning.color
                app.dialog.DialogTexts.body(
                    "You may be about to make a real payment - proceed with caution!\n\nIf you need to test subscriptions without using real money, please contact the Mobile team first.",
                    null,
                    color,
                    0,
                    composer,
                    6,
                    10,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        else -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
                return Unit
            }
            val text = app.core.util.MiscUtils.getResourceString(composer, R.string.subscription_variation_one_change_plan_dialog_title)
            app.dialog.DialogTexts.title(text, null, 0L, 3, composer, 0, 6)
        }
    }
        // Every composable case that did not return early ends here. Only cases 14 to 21 return
        // values other than Unit.
        return Unit
    }
}
