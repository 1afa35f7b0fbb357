/*
 * Packs three untyped values and a kind selector into one two-argument function object, so one
 * class can serve as many different composable bodies, one grid layout calculation and one
 * validation-error rewrite. invoke switches on kind and casts content, extra and onClick to the
 * types that branch expects. The fields play different roles per branch, so a kind whose stored
 * values don't match its casts fails with ClassCastException only when invoked. Branches 1, 12 and
 * the else branch read the second argument as changed flags and may skip their group. Branch 3
 * returns grid slots and branch 4 returns a copied ValidationError; every other branch returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.dialog

import ai.leonardo.leonardo.R
import android.os.Parcelable
import assertions.PointerAssertion
import checks.Errors
import common.DialogButtons
import app.tokens.ui.TokenInfoState
import compat.NodeUtils
import content.ContentComposables
import app.generation4.ContentState
import effects.LifecycleEffects
import errors.ErrorScope
import errors.ErrorSource
import errors.ValidationError
import grid.FixedCells
import handlers.ValueCallback
import icons.IconSource
import input.Spacers
import input.TextInputState
import lambdas.ComposableContent
import launcher.ResultLauncher
import layout.Arrangements
import layout.ColumnPolicies
import layout.ContentPadding
import layout.HorizontalArrangement
import lazy.GridSlots
import markup.MarkupNode
import material.PanelState
import node.NodeSetters
import app.more.ui.Loading
import picker.PickerComposables
import pointer.Pointer
import pointer.PointerSegment
import pointer.RootPointer
import pointerutil.PointerUtils
import ai.leonardo.style.TimeoutPolicy
import app.core.util.MiscUtils
import androidx.compose.runtime.Composer
import ea.LoweredComposeCalls
import runtime.ComposerImpl
import schema.SchemaPath
import app.domain.models.StyleDomain
import text.TextAlignment
import app.ui4.TextBreakUtil
import theme.AppTheme
import app.subscription3.NonGoogleSubscriptionDialogState
import tokens.TokenBreakdownViewHolder
import androidx.compose.ui.Modifier
import uicore.ModifierMaterializer
import unit.Direction
import unit.LayoutConstraints
import unit.ScreenDensity
import app.ui.components.PlainTextItem
import widgets.SectionState
import widgets.TextRows
import app.ui.components.WidgetLibrary
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment

/**
 * Which branch reads content, extra and onClick, and as what type, depends only on kind. Any new
 * constructor must place its arguments where the matching branch casts them.
 */
class DeferredContent(
    @JvmField val content: Any?,
    @JvmField val extra: Any?,
    @JvmField val onClick: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Swaps argument order so the Function1 lands in the onClick slot and the Function in extra;
     * the Parcelable becomes content.
     */
    constructor(parcelable: Parcelable, onClick: Function1<*, *>, extra: Function<*>, kind: Int) : this(parcelable, extra, onClick, kind)
    /**
     * flags is accepted and dropped; only kind is stored.
     */
    constructor(content: Any?, extra: Any?, onClick: Any?, flags: Int, kind: Int) : this(content, extra, onClick, kind)
    /**
     * Fixes kind to 2 and stores the Modifier in extra, where branch 2 casts it from; flags is
     * dropped.
     */
    constructor(content: ContentState, onClick: Function1<*, *>, modifier: Modifier, flags: Int) : this(content, modifier, onClick, 2)
    /**
     * Fixes kind to 8 with items in content, the section state in extra and the modifier in
     * onClick, matching branch 8's casts; flags is dropped.
     */
    constructor(sectionState: SectionState, modifier: Modifier, items: List<*>, flags: Int) : this(items, sectionState, modifier, 8)

    /**
     * p1 is the composer in every composable branch, a ScreenDensity in branch 3 and an ErrorScope
     * in branch 4. p2 is the changed-flags Int in branches 1, 12 and else, the LayoutConstraints
     * in branch 3 and the ValidationError in branch 4, and is not read in the other branches.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (kind) {
            0 -> {
                // Styles, the current StyleDomain and the selection callback are forwarded
                // unchanged to the bottom sheet content.
                val styles = content as List<*>
                val styleDomain = extra as StyleDomain
                val onSelect = onClick as Function1<Any?, Unit>
                val composer = p1 as Composer
                GenerateComposablesKt.StylesBottomSheetContent(styles, styleDomain, onSelect, composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val inputState = content as TextInputState
                val onValueChange = onClick as Function1<String, Unit>
                val onDone = extra as Function0<Unit>
                val changedFlags = p2 as Int
                // shouldRun is false only when the low two bits equal 2. For example, flags 2
                // gives false while 0, 1 or 3 give true. Together with the low bit, it goes to
                // shouldExecute, which chooses between composing the body and skipping to the
                // group end.
                val shouldRun = (changedFlags and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, shouldRun)) {
                    Modifier.sentryTag("ReportDialog")
                    // column holding the report text and the reason field
                    val alignment = Alignment.CenterHorizontally
                    // Children are stacked from the top and centred horizontally.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val modifier = ModifierMaterializer.materialize(composer, Modifier)
                    val factory = NodeSetters.create
                    // These node steps keep a fixed order: start the reusable node, create it on
                    // first insertion or reuse the existing one, and set measure policy,
                    // composition locals, key hash and modifier. The children follow, and
                    // end(true) closes the node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    LoweredComposeCalls.setNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    LoweredComposeCalls.setNode(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash setter runs only on first insertion or when the remembered hash
                    // differs, so a recomposition with an unchanged hash leaves the node as it is.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    LoweredComposeCalls.setNode(composer, modifier, NodeSetters.setModifier)
                    // The body text and the text field become children of the column because they
                    // are emitted before the node is ended.
                    val body = MiscUtils.stringResource(composer, R.string.report_body)
                    WidgetLibrary.text(
                        body,
                        AppTheme.typography(composer).styles.body.regular,
                        AppTheme.colors(composer).text.secondary,
                        Modifier.sentryTag("ReportDialog"),
                        TextAlignment(3),
                        0, 0, 0, null, composer, 0, 0, 2024
                    )
                    Spacers.spacer(composer, 0)
                    // inputState holds the field's text; edits go to onValueChange and the done
                    // action to onDone, with the placeholder read from resources.
                    WidgetLibrary.textField(
                        inputState,
                        Modifier.sentryTag("ReportDialog"),
                        onValueChange,
                        onDone,
                        null,
                        MiscUtils.stringResource(composer, R.string.report_reason_placeholder),
                        null, null, false, null, null, null,
                        composer, 0, 4050
                    )
                    // Closes the column node opened by startReusableNode; the composer's node and
                    // group nesting must stay balanced.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val contentState = content as ContentState
                val onAction = onClick as Function1<Any?, Unit>
                val modifier = extra as Modifier
                val composer = p1 as Composer
                ContentComposables.content(updateChangedFlags(1), onAction, composer, contentState, modifier)
                return Unit
            }
            3 -> {
                val padding = content as ContentPadding
                val cells = extra as FixedCells
                val arrangement = onClick as HorizontalArrangement
                val density = p1 as ScreenDensity
                val constraints = p2 as LayoutConstraints
                // An unbounded maxWidth leaves nothing finite to divide among columns, so it is
                // reported through Errors.illegalArgument with a message about the parent bound.
                if (LayoutConstraints.maxWidth(constraints.packed) == Int.MAX_VALUE) {
                    Errors.illegalArgument("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                // Padding is resolved for left-to-right only, and the arrangement below is also
                // told Ltr.
                val direction = Direction.Ltr
                val startPadding = androidx.compose.foundation.layout.a_2.f(padding, direction)
                // Total horizontal padding is the sum of the a_2.e and a_2.f values, converted to
                // pixels in the next step.
                val horizontalPadding = androidx.compose.foundation.layout.a_2.e(padding, direction) + startPadding
                val availableWidth = LayoutConstraints.maxWidth(constraints.packed) - density.roundToPx(horizontalPadding)
                val spacing = density.roundToPx(arrangement.spacing())
                val count = cells.count
                // The gaps between columns come off first: count columns have count - 1 gaps.
                val usableWidth = availableWidth - (count - 1) * spacing
                val columnWidth = usableWidth / count
                // Example: availableWidth 1000, spacing 8 and count 3 give usableWidth 984,
                // columnWidth 328 and remainder 0. With usableWidth 985 the remainder is 1, so the
                // first column gets 329 and the other two 328.
                val remainder = usableWidth % count
                // equal column widths, the remainder spread over the first columns
                val sizes = IntArray(count)
                for (column in 0 until count) {
                    // A negative columnWidth, which occurs when the gaps exceed the available
                    // width, makes every column 0 regardless of the remainder.
                    sizes[column] = if (columnWidth < 0) 0 else (if (column < remainder) 1 else 0) + columnWidth
                }
                val positions = IntArray(count)
                // arrange writes each column's offset into positions. Sizes and offsets are then
                // returned together as the grid slots.
                arrangement.arrange(density, availableWidth, sizes, Direction.Ltr, positions)
                return GridSlots(positions, sizes)
            }
            4 -> {
                val basePointer = content as Pointer
                val assertion = extra as PointerAssertion
                val schemaPath = onClick as SchemaPath
                p1 as ErrorScope
                val error = p2 as ValidationError
                val errorPointer = error.pointer
                // The error's own pointer is appended to basePointer. If the join is not the root,
                // the result is resolved against the assertion's base pointer. A root join keeps
                // the assertion pointer as it is.
                val joined = PointerUtils.join(basePointer, errorPointer)
                // assertion.basePointer must be a PointerSegment or this cast throws.
                val assertionPointer: Pointer = assertion.basePointer as PointerSegment
                val resolved = if (joined !is RootPointer) assertionPointer.resolve(joined as PointerSegment) else assertionPointer
                val source = error.source
                // An existing source on the error is kept. Only a null source is replaced, by one
                // built from the unjoined error pointer and schemaPath. The copy carries the
                // resolved pointer.
                return ValidationError.copyOf(error, resolved, null, source ?: ErrorSource(errorPointer, schemaPath), 14)
            }
            5 -> {
                val lifecycle = content as androidx.lifecycle.o_2
                val owner = extra as androidx.lifecycle.y_2
                val onEvent = onClick as Function0<Unit>
                val composer = p1 as Composer
                LifecycleEffects.observe(lifecycle, owner, onEvent, composer, updateChangedFlags(7))
                return Unit
            }
            6 -> {
                val item = content as PlainTextItem
                val text = extra as String
                // value may be null and is passed through unchanged.
                val value = onClick as Int?
                val composer = p1 as Composer
                item.render(text, value, composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val text = content as String
                val modifier = extra as Modifier
                val onChange = onClick as Function1<Any?, Unit>
                val composer = p1 as Composer
                TextRows.row(text, modifier, onChange, composer, updateChangedFlags(49))
                return Unit
            }
            8 -> {
                // The section state comes from extra and the modifier from onClick, as stored by
                // the four-argument SectionState constructor.
                val sectionState = extra as SectionState
                val modifier = onClick as Modifier
                val items = content as List<*>
                val composer = p1 as Composer
                WidgetLibrary.section(sectionState, modifier, items, composer, updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val text = content as String
                val modifier = extra as Modifier
                val markup = onClick as MarkupNode
                val composer = p1 as Composer
                WidgetLibrary.styledLabel(text, modifier, markup, composer, updateChangedFlags(1))
                return Unit
            }
            10 -> {
                val text = content as String
                val modifier = extra as Modifier
                val icon = onClick as IconSource
                val composer = p1 as Composer
                WidgetLibrary.label(text, modifier, icon, composer, updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val policy = content as TimeoutPolicy
                val tokenInfo = extra as TokenInfoState
                val onDismiss = onClick as Function0<Unit>
                val composer = p1 as Composer
                TokenBreakdownViewHolder.show(policy, tokenInfo, onDismiss, composer, updateChangedFlags(519))
                return Unit
            }
            12 -> {
                val dialogState = content as NonGoogleSubscriptionDialogState
                val label = extra as String
                val onResult = onClick as Function1<String?, Unit>
                val changedFlags = p2 as Int
                val shouldRun = (changedFlags and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, shouldRun)) {
                    // Each path runs in its own replace group, so the composer sees distinct
                    // groups when the text exists and when it doesn't. A null text leaves resolved
                    // null.
                    val uiText = dialogState.texts.secondaryText
                    val resolved: String?
                    if (uiText == null) {
                        composer.startReplaceGroup(140580982)
                        composer.end(false)
                        resolved = null
                    } else {
                        composer.startReplaceGroup(697271531)
                        resolved = uiText.resolve(composer)
                        composer.end(false)
                    }
                    // The click callback is rebuilt only on first composition or when onResult or
                    // the resolved text changes. Otherwise the remembered ValueCallback is reused,
                    // keeping the button's lambda stable across recompositions.
                    val changed = composer.changed(onResult) or composer.changed(resolved)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = ValueCallback(1, resolved, onResult)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    DialogButtons.textButton(label, 0L, rememberedValue as Function0<Unit>, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val modifier = content as Modifier
                val panelState = extra as PanelState
                val panelContent = onClick as ComposableContent
                val composer = p1 as Composer
                TextBreakUtil.content(modifier, panelState, panelContent, composer, updateChangedFlags(385))
                return Unit
            }
            14 -> {
                val launcher = content as ResultLauncher
                val tokenInfo = extra as TokenInfoState
                val onResult = onClick as Function1<Any?, Unit>
                val composer = p1 as Composer
                PickerComposables.launchContent(launcher, tokenInfo, onResult, composer, updateChangedFlags(65))
                return Unit
            }
            else -> {
                // Any kind outside 0 to 14 lands here and reads content as Loading.
                val loading = content as Loading
                val onResult = onClick as Function1<Any?, Unit>
                val itemContent = extra as ComposableContent
                val changedFlags = p2 as Int
                val shouldRun = (changedFlags and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changedFlags and 1, shouldRun)) {
                    // loading.value is read on each run, so the content follows the current value
                    // of the Loading holder.
                    PickerComposables.stateContent(loading.value, onResult, itemContent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
