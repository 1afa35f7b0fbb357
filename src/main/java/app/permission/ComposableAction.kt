/*
 * Wraps one of ten composable calls as a (Composer, Int) lambda: each constructor fixes a tag and
 * packs its arguments into the six generic slots, and invoke switches on tag, casts the slots back
 * and forwards them with the composer. Slots are positional, not named, so a constructor's storage
 * order and the matching branch's cast order must be edited together, or the casts fail at run
 * time. Every branch but tag 2 only delegates; tag 2 emits a row node and a dropdown menu itself
 * and remembers its callbacks in the slot table.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.permission

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.blueprint.BlueprintHelper
import app.catalog.CatalogEntry
import app.config.StoragePermission
import app.content.ContentSlot
import app.controls.BlueprintViewModel
import app.controls.CatalogSection
import app.controls.ChipStyle
import app.controls.ControlState
import app.controls.PanelSection
import app.controls.PanelState
import app.controls.SharedWordChips
import app.editor.EditorState
import app.editor.activePanel
import app.fieldconfig.OptionItem
import app.header.HeaderConfig
import app.header.elmeLinCardHeader
import app.layout.Spacing
import app.media.MediaSource
import app.panels.ComposerColumnPanel
import app.settings.ElmeLinSettings
import app.style.Appearance
import app.text.TextOptions
import app.theme.AppTheme
import app.theme.colors
import app.topup.TopUpItem
import app.topup.elmeLinCard
import app.ui.HorizontalSpacer
import app.more.StateAction
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.components.DropDownItem
import app.ui.components.DropDownMenuContent
import app.ui.components.GuardedLambda
import app.ui.selection.OptionSelectAction
import app.video.VideoOptions
import kotlinx.coroutines.CoroutineScope
import ea.*
import androidx.compose.ui.node.ComposeUiNode

/** Composable bodies of several screens; [tag] selects which one runs. */
class ComposableAction private constructor(
    val tag: Int,
    val first: Any?,
    val second: Any?,
    val tier: Boolean,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val x: Int,
) : (Composer, Int) -> Unit {

    /**
     * Tag 1. Arguments are stored in parameter order, the same order elmeLinCard receives them
     * in.
     */
    constructor(
        item: TopUpItem,
        title: String,
        tier: Boolean,
        settings: ElmeLinSettings,
        onChange: Function1<*, *>,
        modifier: Modifier,
        x: Int,
    ) : this(1, item, title, tier, settings, onChange, modifier, x)

    /**
     * Several tags share this constructor, so the caller passes tag. Branch 0 casts fourth and
     * fifth to () -> Unit while branch 7 casts them to Function1, so the lambda shapes that are
     * valid depend on the tag given.
     */
    constructor(
        first: Any?,
        tier: Boolean,
        second: Any?,
        third: Any?,
        fourth: Function<*>,
        fifth: Function<*>,
        x: Int,
        tag: Int,
    ) : this(tag, first, second, tier, third, fourth, fifth, x)

    /**
     * Tag 9 has no branch of its own and runs in invoke's else branch. onClick goes to third and
     * appearance to fourth, swapped against the parameter order, which matches GuardedLambda's
     * casts.
     */
    constructor(
        label: String,
        modifier: Modifier,
        appearance: Appearance,
        tier: Boolean,
        onClick: () -> Unit,
        onChange: Function1<*, *>,
        x: Int,
    ) : this(9, label, modifier, tier, onClick, appearance, onChange, x)

    /**
     * Tag 3 stores onClick in third but passes it last to elmeLinCardHeader, so the slot order
     * and the call's argument order must change together.
     */
    constructor(
        title: String,
        tier: Boolean,
        config: HeaderConfig,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        onClick: () -> Unit,
        x: Int,
    ) : this(3, title, config, tier, onClick, modifier, content, x)

    /**
     * Tag 2 uses x as a value that is shown and matched against option values, not as changed
     * flags. iconWidth and menuWidth are read when invoke runs, so later writes to them show on
     * recomposition.
     */
    constructor(
        options: ArrayList<OptionItem>,
        expanded: MutableState<Boolean>,
        onOptionSelected: Function1<*, *>,
        tier: Boolean,
        x: Int,
        iconWidth: MutableState<Dp?>,
        menuWidth: MutableState<Dp?>,
    ) : this(2, options, expanded, tier, onOptionSelected, iconWidth, menuWidth, x)

    /**
     * Tag 6 keeps header in second and state in third, while PanelSection takes state before
     * header and header before footer.
     */
    constructor(
        modifier: Modifier,
        state: PanelState,
        tier: Boolean,
        appearance: Appearance,
        header: ContentSlot,
        footer: ContentSlot,
        x: Int,
    ) : this(6, modifier, header, tier, state, appearance, footer, x)

    /**
     * Tag 5 keeps content in second, but SharedWordChips takes it last.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        tier: Boolean,
        options: TextOptions,
        style: ChipStyle,
        content: ContentSlot,
        x: Int,
    ) : this(5, modifier, content, tier, onClick, options, style, x)

    /**
     * Tag 8 keeps content in second and passes it last to ComposerColumnPanel, after the
     * viewModel, scope and state held in third to fifth.
     */
    constructor(
        helper: BlueprintHelper,
        viewModel: BlueprintViewModel,
        scope: CoroutineScope,
        tier: Boolean,
        state: MutableState<*>,
        content: ContentSlot,
        x: Int,
    ) : this(8, helper, content, tier, viewModel, scope, state, x)

    /**
     * Tag 4 stores its arguments in the order CatalogSection takes them, with tier first.
     */
    constructor(
        tier: Boolean,
        entry: CatalogEntry,
        modifier: Modifier,
        state: ControlState,
        spacing: Spacing,
        secondarySpacing: Spacing,
        x: Int,
    ) : this(4, entry, modifier, tier, state, spacing, secondarySpacing, x)

    /**
     * int holds this call's changed flags and only tag 2 reads it. The delegating branches forward
     * the stored x with its lowest bit set, which Compose treats as a forced change, so the
     * wrapped composable is asked to recompose rather than skip.
     */
    override fun invoke(
        composer: Composer,
        int: Int,
    ) {
        when (tag) {
            // Tag 0 can be built only through the tag-taking constructor, and third to fifth must
            // all be no-argument lambdas here.
            0 ->
                RequestPermission(
                    29,
                    first as StoragePermission,
                    tier,
                    second as ContentSlot,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    fifth as () -> Unit,
                    composer,
                    updateChangedFlags(x or 1),
                )

            1 ->
                elmeLinCard(
                    first as TopUpItem,
                    second as String,
                    tier,
                    third as ElmeLinSettings,
                    fourth as Function1<*, *>,
                    fifth as Modifier,
                    composer,
                    updateChangedFlags(x or 1),
                )

            2 -> {
                val options = first as ArrayList<OptionItem>
                val expanded = second as MutableState<Boolean>
                val onOptionSelected = third as Function1<*, *>
                // The width slots are cast only to State because this branch reads them and never
                // writes them.
                val iconWidth = fourth as State<Dp?>
                val menuWidth = fifth as State<Dp?>
                // The body is skipped only when the low two bits of int equal 2, which marks the
                // inputs as unchanged, and the composer allows skipping. For example, int 2 may
                // skip, while 0 or 1 passes true and runs the body.
                if (composer.shouldExecute(int and 3 != 2, int and 1)) {
                    // Row with vertically centred children
                    val measurePolicy = v8.b2_2.a(v8.k_2.a, Alignment.CenterVertically, composer, 48)
                    // The key hash, composition locals and modifier are gathered before the node
                    // starts because the setters below apply them to it.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = na.a_2.c(Modifier, composer)
                    // When inserting, no node exists yet at this slot, so one is created;
                    // otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // All node properties are set before any child is composed, so the label and
                    // icon are laid out under this policy and modifier.
                    x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    x9.q_2.I(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash, composer)
                    x9.q_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    x9.q_2.I(rowModifier, ComposeUiNode.SetModifier, composer)
                    // The two replace groups have different keys, so switching tier swaps the
                    // label group out instead of reusing its slots. The empty group keeps the
                    // group structure balanced.
                    if (tier) {
                        composer.startReplaceGroup(2126491671)
                        AppText.Label(x.toString(), null, null, null, null, composer, 0, 62)
                        HorizontalSpacer(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2126688676)
                        composer.endReplaceGroup()
                    }
                    val tint = AppTheme.colors(composer).icon.primary
                    // Without a stored icon width the plain Modifier adds no width, so the width
                    // applies only once the state holds a value.
                    val widthModifier =
                        if (iconWidth.value != null) {
                            val width = iconWidth.value!!
                            Modifier.width(width)
                        } else {
                            Modifier
                        }
                    AppIcon(
                        R.drawable.ic_arrow_down_01,
                        tint,
                        null,
                        widthModifier
                            .then(if (expanded.value) Modifier.rotate(180f) else Modifier)
                            .size(18.dp),
                        composer,
                        384,
                        0,
                    )
                    // Closing the node here makes the dropdown below a sibling of the row, not one
                    // of its children.
                    composer.endNode()
                    val isExpanded = expanded.value
                    val items = options.map { DropDownItem(null, it.label ?: it.value, null) }
                    // The result is -1 when no option value parses to an Int equal to x. For
                    // example, values "1", "2" and "abc" give 1 when x is 2 and -1 when x is 5.
                    val selectedIndex = options.indexOfFirst { it.value.toIntOrNull() == x }
                    val expandedChanged = composer.changed(expanded)
                    // Remembered values are read in a fixed slot order, so the toggle must stay
                    // before the select callback. The toggle is rebuilt only when the expanded
                    // instance changes or nothing has been remembered yet.
                    var onToggle = composer.rememberedValue()
                    if (expandedChanged || onToggle == Composer.Empty) {
                        onToggle = StateAction(4, expanded)
                        composer.updateRememberedValue(onToggle)
                    }
                    // Joining with or instead of || evaluates every changed call, so each one
                    // records its slot even after an earlier one has already reported a change.
                    val selectionChanged =
                        composer.changed(expanded) or composer.changedInstance(options) or composer.changed(onOptionSelected)
                    var onSelect = composer.rememberedValue()
                    if (selectionChanged || onSelect == Composer.Empty) {
                        onSelect = OptionSelectAction(options, onOptionSelected, expanded)
                        composer.updateRememberedValue(onSelect)
                    }
                    // menuWidth.value can still be null here and is passed through unchanged.
                    DropDownMenuContent(
                        isExpanded,
                        false,
                        items,
                        selectedIndex,
                        onToggle as () -> Unit,
                        onSelect as Function2<*, *, *>,
                        3,
                        menuWidth.value,
                        composer,
                        48,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 ->
                elmeLinCardHeader(
                    first as String,
                    tier,
                    second as HeaderConfig,
                    fourth as Modifier,
                    fifth as Function3<*, *, *, *>,
                    third as () -> Unit,
                    composer,
                    updateChangedFlags(x or 1),
                )

            4 ->
                CatalogSection(
                    tier,
                    first as CatalogEntry,
                    second as Modifier,
                    third as ControlState,
                    fourth as Spacing,
                    fifth as Spacing,
                    composer,
                    updateChangedFlags(x or 1),
                )

            5 ->
                SharedWordChips(
                    first as Modifier,
                    third as () -> Unit,
                    tier,
                    fourth as TextOptions,
                    fifth as ChipStyle,
                    second as ContentSlot,
                    composer,
                    updateChangedFlags(x or 1),
                )

            6 ->
                PanelSection(
                    first as Modifier,
                    third as PanelState,
                    tier,
                    fourth as Appearance,
                    second as ContentSlot,
                    fifth as ContentSlot,
                    composer,
                    updateChangedFlags(x or 1),
                )

            // Tag 7, like tag 0, has only the tag-taking constructor, and fourth and fifth must be
            // one-argument functions here.
            7 ->
                activePanel(
                    first as EditorState,
                    tier,
                    second as MediaSource,
                    third as VideoOptions,
                    fourth as Function1<*, *>,
                    fifth as Function1<*, *>,
                    composer,
                    updateChangedFlags(x or 1),
                )

            8 ->
                ComposerColumnPanel(
                    first as BlueprintHelper,
                    third as BlueprintViewModel,
                    fourth as CoroutineScope,
                    tier,
                    fifth as MutableState<*>,
                    second as ContentSlot,
                    composer,
                    updateChangedFlags(x or 1),
                )

            else ->
                GuardedLambda(
                    first as String,
                    second as Modifier,
                    fourth as Appearance,
                    tier,
                    third as () -> Unit,
                    fifth as Function1<*, *>,
                    composer,
                    updateChangedFlags(x or 1),
                )
        }
    }
}
