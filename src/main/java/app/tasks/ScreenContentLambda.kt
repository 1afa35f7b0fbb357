@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Provides several screens' content blocks as one three-argument lambda, with caseId choosing the
 * block. Depending on the case, contentSupplier serves as a height source, a click action or sheet
 * content. Case 0 is a measure step that receives a measure scope, a measurable and constraints.
 * Case 6 builds a clickable modifier. The remaining cases are composable bodies that take a scope,
 * the Composer and an Int of change flags; they use the flags to decide whether to emit content or
 * skip the group, and they rebuild click lambdas only when contentSupplier changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.tasks

import androidx.compose.ui.unit.dp
import ai.leonardo.leonardo.R
import app.graphics.AnimatedScope
import app.density.ConstraintUtils
import app.density.Constraints
import app.density.DpComparator
import app.api.Spacing
import androidx.compose.runtime.Composer
import app.dispatch.ComposerImpl
import app.compose.dispatch.GenerationScreensKt
import app.graphics.Measurable
import app.graphics.MeasureScope
import app.indication.ClickIndication
import app.indication.IndicationLocals
import app.lambdas.CallbackLambda
import app.lambdas.ComposableContents
import java.util.Collections
import app.model.Utils
import app.modifiers.ModifierCompanion
import app.modifiers.UiModifier
import app.profile2.ProfileComposables
import app.session2.BottomSheetScope
import app.session2.ButtonScope
import app.session2.FlowRowScope
import app.session2.LayoutModifierElement
import app.session2.LayoutModifiersKt
import app.shapes.ContentScaleDefaults
import app.blueprints.ScriptUtils
import app.theme.ThemeAccessors
import app.ui.components.LeoButtonSize
import app.ui.components.LeoComponents
import app.ui.components.TextFieldComposables
import app.collect.InteractionSource
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/** Three-argument composable lambda whose content is selected by [caseId]. */
class ScreenContentLambda(val caseId: Int, val contentSupplier: Function0<Any>) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any caseId outside 0 to 6 runs the sheet branch, which needs a BottomSheetScope as its first
     * argument.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseId) {
            0 -> {
                val measure = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // In this case contentSupplier must return a DpComparator; its value is the height
                // that toPx converts below.
                val bannerHeight = (contentSupplier.invoke() as DpComparator).value
                val minWidth = constraints.packed

                // An unspecified (NaN) height measures as zero
                val h = if (!DpComparator.isEqual(bannerHeight, Float.NaN)) measure.toPx(bannerHeight) else 0

                // The pixel height and the incoming packed constraints go through
                // ConstraintUtils.constrain, and that result is the only size passed when the
                // constraints are copied for the child.
                val width = ConstraintUtils.constrain(h, minWidth)
                val placeable = measurable.measure(Constraints.copy(constraints.packed, 0, 0, width, 0, 11))

                // The layout takes the child's measured width and height exactly, adds no
                // alignment lines, and passes the placeable to LayoutBlockFunction.
                measure.layout(
                    placeable.width,
                    placeable.height,
                    Collections.emptyMap(),
                    LayoutBlockFunction(placeable, 0)
                )
            }
            1 -> {
                val flowRowScope: FlowRowScope = p1 as FlowRowScope
                val composer: Composer = p2 as Composer
                var changed = p3 as Int
                // When neither bit of mask 6 is set, the scope's status is filled in from
                // composer.changed: 4 when it changed, 2 when it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (!(composer as ComposerImpl).changed(flowRowScope)) {
                        2
                    } else {
                        4
                    }
                }
                // For example, flags 18 give 18 and 0x13 = 18, so z1 is false and shouldExecute
                // receives (0, false). Flags 20 give 16, so z1 is true.
                val z1 = (changed and 0x13) != 18
                val c = composer as ComposerImpl
                if (c.shouldExecute(changed and 1, z1)) {
                    // A label is emitted first, then a button. Only the label's modifier carries
                    // weight 1 from the FlowRow scope.
                    val text = ScriptUtils.getStringRes(composer, R.string.login_sign_up_with_leo)

                    TextFieldComposables.label(text, ThemeAccessors.typography(composer).styles.label.regular, ThemeAccessors.colors(composer).content.primary, Modifier.sentryTag("SignUpWithLeo").then(flowRowScope.weight(1.0f, ModifierCompanion.INSTANCE, true).then(LayoutModifierElement())), null, 0, 0, 0, null, composer, 0, 0, 2032)

                    val modifier = Modifier.sentryTag("SignUpWithLeo").then(LayoutModifierElement())
                    val shape = ContentScaleDefaults.standard
                    val size = ThemeAccessors.typography(composer).styles.label.emphasized
                    val x0 = LeoButtonSize(
                        6.dp,
                        16.dp,
                        null,
                        8.dp,
                        32.dp,
                        48.dp,
                        size
                    )
                    // The click lambda is cached in the composer. A new CallbackLambda(0,
                    // contentSupplier) is stored only when contentSupplier changed or nothing has
                    // been remembered yet, so recompositions with the same supplier reuse it.
                    val shouldUpdate = c.changed(contentSupplier)
                    var onClick = c.rememberedValue()
                    if (shouldUpdate || onClick === Composer.Empty) {
                        onClick = CallbackLambda(0, contentSupplier)
                        c.updateRememberedValue(onClick)
                    }
                    TextFieldComposables.button(modifier, x0, shape, null, null, onClick as Function0<Unit>, ComposableContents.buttonContent, composer, 1572864, 24)
                } else {
                    // When shouldExecute returns false, the whole group is skipped and nothing is
                    // emitted.
                    c.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val it = p1 as AnimatedScope
                val composer = p2 as Composer
                val intValue = p3 as Int

                // This case has no skip check, so it always emits the button. contentSupplier is
                // passed directly as the click action, not through a remembered wrapper.
                val modifier = Modifier.sentryTag("<anonymous>")

                val size = ThemeAccessors.typography(composer).styles.body.emphasized
                val x0 = LeoButtonSize(
                    4.dp,
                    8.dp,
                    null,
                    6.dp,
                    20.dp,
                    32.dp,
                    size
                )
                val shape = GenerationScreensKt.buttonContent
                TextFieldComposables.button(modifier, x0, null, null, null, contentSupplier, shape, composer, 1572864, 29)
                Unit
            }
            3 -> {
                val buttonScope = p1 as ButtonScope
                val composer: Composer = p2 as Composer
                val intValue = p3 as Int
                // This skip test compares mask 0x11 against 16: flags 16 make z1 false and flags
                // 17 make it true. Cases 4, 5 and the else branch use the same test.
                val z1 = (intValue and 0x11) != 16

                val c = composer as ComposerImpl
                val skipFlag = intValue and 1

                if (c.shouldExecute(skipFlag, z1)) {
                    val tint = ThemeAccessors.colors(composer).content.primary
                    val stringRes = ScriptUtils.getStringRes(composer, R.string.general_close)

                    val modifier = Modifier.sentryTag("TransparentTitleBar")
                    val shouldUpdate = c.changed(contentSupplier)
                    var value = c.rememberedValue()
                    if (shouldUpdate || value === Composer.Empty) {
                        // This uses the same remember pattern as case 1, but with CallbackLambda
                        // case 19. The stored lambda goes into androidx.compose.foundation.b_2.c,
                        // and that result is padded by Spacing.standard before the icon uses it.
                        value = CallbackLambda(19, contentSupplier)
                        c.updateRememberedValue(value)
                    }
                    TextFieldComposables.icon(R.drawable.ic_cancel_01, tint, stringRes, modifier.then(LayoutModifiersKt.padding(androidx.compose.foundation.b_2.c(ModifierCompanion.INSTANCE, false, null, null, value as Function0<Unit>, 15), Spacing.standard)), composer, 0, 0)
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val bottomSheetScope = p1 as BottomSheetScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val changed = (dirty and 0x11) != 16

                val c = composer as ComposerImpl
                if (c.shouldExecute(dirty and 1, changed)) {
                    val stringRes = ScriptUtils.getStringRes(composer, R.string.reference_picker_preview)
                    val modifier = Modifier.sentryTag("UploadMenu")

                    val modifier1 = Modifier.sentryTag("UploadMenu")
                    val iconModifier = Modifier.sentryTag("UploadMenu")
                    // contentSupplier is passed straight to menuItem as its third argument. Cases
                    // 4 and 5 differ only in their string and drawable resources.
                    LeoComponents.menuItem(stringRes, null, contentSupplier, modifier, 0L, 0L, R.drawable.ic_view, 0.0f, 0L, modifier1, null, 0L, iconModifier, false, null, null, composer, 0, 65466)
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val bottomSheetScope = p1 as BottomSheetScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val changed = (dirty and 0x11) != 16

                val c = composer as ComposerImpl
                if (c.shouldExecute(dirty and 1, changed)) {
                    val stringRes = ScriptUtils.getStringRes(composer, R.string.general_delete)
                    val modifier = Modifier.sentryTag("UploadMenu")

                    val modifier1 = Modifier.sentryTag("UploadMenu")
                    val iconModifier = Modifier.sentryTag("UploadMenu")
                    LeoComponents.menuItem(stringRes, null, contentSupplier, modifier, 0L, 0L, R.drawable.ic_delete_02, 0.0f, 0L, modifier1, null, 0L, iconModifier, false, null, null, composer, 0, 65466)
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val modifier = p1 as UiModifier
                val composer: Composer = p2 as Composer
                val i = p3 as Int
                val c = composer as ComposerImpl
                // Each startReplaceGroup is matched by an endGroup, one inside each inner branch
                // and one before returning, so both paths leave the group stack balanced.
                c.startReplaceGroup(-756081143)
                val indication = c.consume(IndicationLocals.localIndication) as ClickIndication?
                // Without an indication a remembered interaction source is used instead
                val interactionSource = if (indication != null) {
                    // With an indication present, no interaction source is created and null is
                    // passed on.
                    c.startReplaceGroup(-1604682242)
                    c.endGroup(false)
                    null
                } else {
                    c.startReplaceGroup(-1604549624)
                    val value = c.rememberedValue()
                    // A new InteractionSource is created only while nothing is remembered;
                    // otherwise the remembered one is reused.
                    val source = (if (value === Composer.Empty) Utils.newInteractionSource(c) else value) as InteractionSource
                    c.endGroup(false)
                    source
                }

                val result = androidx.compose.foundation.b_2.a(ModifierCompanion.INSTANCE, interactionSource, indication, true, null, null, contentSupplier)
                c.endGroup(false)
                result
            }
            else -> {
                val sheetScope = p1 as BottomSheetScope
                val composer: Composer = p2 as Composer
                val changed = p3 as Int
                val z2 = (changed and 0x11) != 16

                val c = composer as ComposerImpl
                if (c.shouldExecute(changed and 1, z2)) {
                    // The sheet body is delegated to ProfileComposables.sheetContent with
                    // contentSupplier and change flags 0.
                    ProfileComposables.sheetContent(contentSupplier, composer, 0)
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
