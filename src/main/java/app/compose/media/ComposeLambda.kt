@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Packs six composable or layout bodies into one three-argument function object, and caseIndex
 * picks which body runs when it is invoked. Each body reads captured and expanded as its inputs.
 * Cases 0 to 5 take a composer in b, and all of them except case 4 take an Int change mask in c.
 * Those cases run their work only when shouldExecute agrees and otherwise call skipToGroupEnd.
 * Every branch closes each replace group or node it opens with end, so both sides of an if leave a
 * group at the same position. The last case instead measures a child and returns a layout result.
 */
package app.compose.media

import ai.leonardo.leonardo.R
import badges.BadgeParts
import badges.TextLambda
import chrome.SystemChrome
import chrome.applyDefault
import collections.IterableOps
import drawing.DrawModifiers
import grid.GridItemScope
import headers.DateHeaders
import insets.InsetLocals
import insets.Spacers
import io.sentry.compose.SentryModifier.sentryTag
import lambdas.LambdaHolders
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ContentPadding
import layout.SizeModifiers
import measure.MeasureContext
import measure.MeasureTarget
import model.GenerationItem
import modifiers.Alignments
import modifiers.ModifierMaterializer
import modifiers.UiModifier
import modifiers.UiModifierRoot
import nodes.UiNodeOps
import palette.ColorHolder
import palette.ColorLocals
import palette.HighlightDraw
import placement.StatePlacement
import runtime.ObservedState
import runtime.RuntimeOps
import runtime.SlotMarkers
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import screens.PaddedScreenContent
import semantics.SemanticsModifiers
import shared.DateLabels
import slider.SliderColorSet
import slider.SliderParts
import slider.SliderPosition
import states.ScreenState
import ticks.TickDrawers
import units.Dimension
import units.MeasureConstraints
import androidx.compose.ui.Modifier

/**
 * Lambda body selected by [caseIndex]; the captured value and expanded flag are its inputs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val captured: Any?,
    val expanded: Boolean,
    val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * This secondary constructor takes expanded first and only reorders its arguments into the
     * primary constructor.
     */
    constructor(expanded: Boolean, captured: Any?, caseIndex: Int) : this(captured, expanded, caseIndex)

    /**
     * Cases 0, 1, 2, 3 and 5 return Unit, case 4 returns the extended modifier, and the last case
     * returns whatever measureScope.layout yields. Any caseIndex outside 0..5, including negative
     * ones, reaches the layout case.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? = when (caseIndex) {
            0 -> {
                // captured may be null. A null content opens an empty group instead of being
                // called, so the group count matches the non-null path.
                val content = captured as ((Any?, Any?) -> Any?)?
                val composer = b as Composer
                val changed = c as Int
                val impl = composer as ComposerImpl
                // shouldExecute receives bit 0 of changed and whether (changed and 0x11) differs
                // from 16. For example, changed = 16 gives false as the first argument and
                // changed = 17 gives true. When it returns false, the whole body is skipped.
                if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // expanded chooses between two sibling groups with different keys, and the
                    // collapsed side emits an empty group.
                    if (expanded) {
                        impl.startReplaceGroup(1915917902)
                        if (content == null) {
                            impl.startReplaceGroup(-736087181)
                        } else {
                            impl.startReplaceGroup(1915917902)
                            // content is called with this same composer and a zero change mask.
                            content.invoke(composer, 0)
                        }
                        // The two ends close the inner group first and then the outer replace
                        // group opened above.
                        impl.end(false)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-736065604)
                        impl.end(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // captured must be a Set. Only its first element, if there is one, is used, and
                // that element must be a GenerationItem or null.
                val items = captured as Set<*>
                val itemScope = a as GridItemScope
                val composer = b as Composer
                var changed = c as Int
                val impl = composer as ComposerImpl
                // When bits 1 and 2 of changed are both clear, the composer is asked whether
                // itemScope changed, and the mask gains 4 if it did or 2 if not. With changed = 0
                // and an unchanged scope, the mask becomes 2. Since (2 and 0x13) = 2 differs from
                // 18, the first shouldExecute argument is true.
                if ((changed and 6) == 0) {
                    changed = changed or (if (impl.changed(itemScope)) 4 else 2)
                }
                if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // An empty set, a null item or a null createdAt all leave label null, which
                    // leads to the empty group below.
                    val firstItem = IterableOps.elementOrNull(items) as GenerationItem?
                    var shown: Unit? = null
                    val day = firstItem?.createdAt?.toLocalDateTime()
                    val label = if (day != null) DateLabels.fromDateTime(day) else null
                    if (label == null) {
                        impl.startReplaceGroup(-758331326)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-758331325)
                        // The column node is built inline. The policy, local map, key hash and
                        // materialized modifier are all computed before the node starts and are
                        // then written into it.
                        val modifier = GridItemScope.itemModifier(itemScope, UiModifierRoot)
                        val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                        val keyHash = impl.compoundKeyHash.hashCode()
                        val localMap = impl.currentLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, modifier)
                        val factory = UiNodeOps.constructor
                        impl.startReusableNode()
                        // While inserting, a new node is created from the factory. On later passes
                        // the existing node is reused.
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        // The setters run in a fixed order: measure policy, locals, key hash and
                        // its update, then the modifier. All of them run before any child is
                        // emitted.
                        RuntimeOps.set(composer, policy, UiNodeOps.setMeasurePolicy)
                        RuntimeOps.set(composer, localMap, UiNodeOps.setLocalMap)
                        RuntimeOps.set(composer, keyHash, UiNodeOps.setKeyHash)
                        RuntimeOps.update(composer, UiNodeOps.keyHashUpdate)
                        RuntimeOps.set(composer, materialized, UiNodeOps.setModifier)
                        // The column's children are a gap followed by the date header for label.
                        Spacers.gap(composer, 0)
                        DateHeaders.header(label, composer, 0)
                        // end(true) closes the node and end(false) closes the surrounding replace
                        // group.
                        impl.end(true)
                        impl.end(false)
                        shown = Unit
                    }
                    // With no label, expanded still adds a gap inside its own group. With a label,
                    // an empty group is emitted instead, so both outcomes keep a group at this
                    // position.
                    if (shown == null) {
                        impl.startReplaceGroup(-758098577)
                        if (expanded) {
                            impl.startReplaceGroup(889588439)
                            Spacers.gap(composer, 0)
                            impl.end(false)
                        } else {
                            impl.startReplaceGroup(889647060)
                            impl.end(false)
                        }
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-163011704)
                        impl.end(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // state may be null. It is passed on, together with padding and expanded, to the
                // remembered content.
                val state = captured as ScreenState?
                val padding = a as ContentPadding
                val composer = b as Composer
                var changed = c as Int
                val impl = composer as ComposerImpl
                // This is the same mask fill as in case 1, here keyed on whether padding changed.
                if ((changed and 6) == 0) {
                    changed = changed or (if (impl.changed(padding)) 4 else 2)
                }
                if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val insetLocal = InsetLocals.inset
                    // applyDefault runs on every execution, before the inset is provided.
                    SystemChrome.applyDefault(composer)
                    // padding.amount() becomes the Dimension value that the inset local provides
                    // to the content below.
                    val amount = padding.amount()
                    // The content lambda comes from LambdaHolders.remembered under a fixed key
                    // with PaddedScreenContent, and it is composed inside the provided inset with
                    // flags 56.
                    RuntimeOps.provide(
                        insetLocal.provides(Dimension(amount)),
                        LambdaHolders.remembered(1868254172, PaddedScreenContent(padding, state, expanded), composer),
                        composer,
                        56,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // text may be null. It feeds the semantics properties in the expanded branch and
                // the icon in the collapsed branch.
                val text = captured as String?
                val composer = b as Composer
                val changed = c as Int
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (expanded) {
                        impl.startReplaceGroup(455367474)
                        val tagged = Modifier.sentryTag("UpscaleBadge")
                        // The TextLambda is rebuilt only when text changed or the slot still holds
                        // the empty marker. An unchanged text therefore reuses the remembered
                        // properties object.
                        val textChanged = impl.changed(text)
                        var properties = impl.rememberedValue()
                        if (textChanged || properties === SlotMarkers.empty) {
                            properties = TextLambda(text, 24)
                            impl.updateRememberedValue(properties)
                        }
                        val modifier = tagged.then(SemanticsModifiers.semantics(UiModifierRoot, false, properties as (Any?) -> Any?))
                        // A top-start box hosts the loader, and it is built with the same node
                        // sequence as the column in case 1.
                        val policy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                        val keyHash = impl.compoundKeyHash.hashCode()
                        val localMap = impl.currentLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, modifier)
                        val factory = UiNodeOps.constructor
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        RuntimeOps.set(composer, policy, UiNodeOps.setMeasurePolicy)
                        RuntimeOps.set(composer, localMap, UiNodeOps.setLocalMap)
                        RuntimeOps.set(composer, keyHash, UiNodeOps.setKeyHash)
                        RuntimeOps.update(composer, UiNodeOps.keyHashUpdate)
                        RuntimeOps.set(composer, materialized, UiNodeOps.setModifier)
                        // loader is called with 0L and 0f as its first two arguments and flags 384
                        // and 3.
                        BadgeParts.loader(0L, 0f, composer, 384, 3)
                        impl.end(true)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(455556915)
                        // When expanded is false, an icon with the maximize drawable and text
                        // replaces the whole box.
                        BadgeParts.icon(R.drawable.ic_maximize_screen, text, composer, 384)
                        impl.end(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // onClick may be null. It is only handed to HighlightDraw and is never invoked
                // here.
                val onClick = captured as (() -> Any?)?
                val modifier = a as UiModifier
                val composer = b as Composer
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(-196777734)
                // This reads the current color local, whose value must be a ColorHolder.
                val color = (impl.consume(ColorLocals.current) as ColorHolder).value
                // The non-short-circuit or queries the composer about all three inputs on every
                // pass.
                val changed = impl.changed(color) or impl.changed(onClick) or impl.changed(expanded)
                var draw = impl.rememberedValue()
                // HighlightDraw is recreated when color, onClick or expanded changed, or when the
                // slot is still empty.
                if (changed || draw === SlotMarkers.empty) {
                    draw = HighlightDraw(color, onClick, expanded)
                    impl.updateRememberedValue(draw)
                }
                // The incoming modifier is extended with the remembered draw callback, and the
                // result is returned after the group closes.
                val result = DrawModifiers.drawWith(modifier, draw as (Any?) -> Any?)
                impl.end(false)
                result
            }
            5 -> {
                val colors = captured as SliderColorSet?
                val sliderState = a as SliderPosition
                val composer = b as Composer
                var changed = c as Int
                val impl = composer as ComposerImpl
                if ((changed and 6) == 0) {
                    // When bits 1 and 2 are clear, bit 3 decides which comparison runs: changed
                    // when it is clear, changedInstance when it is set. The result then adds 4 or
                    // 2 as in case 1. For example, changed = 8 with a changed instance becomes 12.
                    changed = changed or (if (if ((changed and 8) == 0) impl.changed(sliderState) else impl.changedInstance(sliderState)) 4 else 2)
                }
                if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val sized = SizeModifiers.sized(UiModifierRoot, 10)
                    // The track is enabled only when expanded is false.
                    val enabled = !expanded
                    val gap = 0f
                    val modifier = Modifier.sentryTag("DurationSlider").then(sized)
                    // TickDrawers.none is remembered once and never replaced, because no input is
                    // compared against it.
                    var ticks = impl.rememberedValue()
                    if (ticks === SlotMarkers.empty) {
                        ticks = TickDrawers.none
                        impl.updateRememberedValue(ticks)
                    }
                    // Only bits 1 to 3 of changed (mask 0xe) are forwarded to the track, merged
                    // with the fixed flag value.
                    SliderParts.track(
                        sliderState,
                        modifier,
                        enabled,
                        colors,
                        null,
                        ticks as (Any?, Any?, Any?) -> Any?,
                        gap,
                        0f,
                        composer,
                        0x61b6038 or (changed and 0xe),
                        128,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // state may be null. It goes to StatePlacement along with expanded, the placeable
                // and 7.
                val state = captured as ObservedState?
                val measureScope = a as MeasureContext
                // The child in b is measured with the constraints unwrapped from c. The layout
                // then takes the placeable's exact width and height and an empty alignment-line
                // map.
                val placeable = (b as MeasureTarget).measure((c as MeasureConstraints).value)
                val width = placeable.width
                val height = placeable.height
                val placement = StatePlacement(state, expanded, placeable, 7)
                measureScope.layout(width, height, emptyMap(), placement)
            }
        }
}
