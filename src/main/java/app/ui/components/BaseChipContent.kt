/*
 * Renders a selectable chip in two stages picked by mode. The outer stage chooses a subtitle color
 * from enabled and highlighted, builds an inner-stage instance from the same fields, and hands it,
 * wrapped by oa.k_2.d, to ChipRow along with that color. The inner stage emits a layout node using
 * chipSize.minHeight, fills it with Chips.filterChip using colors merged from the caller's
 * ChipColors and theme defaults cached on the color scheme, and when showBadge is set adds a
 * second node holding an accent Badge. Both stages skip to the group end when shouldExecute
 * returns false.
 */
package app.ui.components

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.graphics.Shape
import graphics.ColorUtils
import graphics.TextStyle
import helpers.ComposeHelpers
import io.sentry.compose.SentryModifier.sentryTag
import labels.ChipLabel
import androidx.compose.runtime.internal.ComposableLambda
import layout.BoxMeasurePolicies
import material.Chips
import app.data.remote.ColorScheme2
import material.ColorSchemes
import material.SelectableChipColors
import app.data.remote.ToggleDefaults
import node.UiNodeOps
import androidx.compose.runtime.Composer
import runtime.SlotComposer
import runtime.Updaters
import theme.AppTheme
import tokens.ChipTokens
import ui.ComposedModifiers
import ui.EmptyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

/**
 * The two public constructors take the same types and differ only in order: chipSize first gives
 * mode 0, modifier first gives mode 1, so swapping the leading arguments changes which stage runs.
 */
class BaseChipContent private constructor(
    val mode: Int,
    val chipSize: ChipSize,
    val colors: ChipColors,
    val enabled: Boolean,
    val highlighted: Boolean,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val textStyle: TextStyle,
    val shape: Shape,
    val showBadge: Boolean,
    val compact: Boolean,
    val content: ComposableLambda
) : (Composer, Int) -> Unit {

    // Outer stage: provides the subtitle color and composes the inner stage
    constructor(
        chipSize: ChipSize,
        colors: ChipColors,
        enabled: Boolean,
        highlighted: Boolean,
        modifier: Modifier,
        onClick: () -> Unit,
        textStyle: TextStyle,
        shape: Shape,
        showBadge: Boolean,
        compact: Boolean,
        content: ComposableLambda
    ) : this(0, chipSize, colors, enabled, highlighted, modifier, onClick, textStyle, shape, showBadge, compact, content)

    // Inner stage: draws the chip and, if requested, a badge on top of it
    constructor(
        modifier: Modifier,
        chipSize: ChipSize,
        colors: ChipColors,
        enabled: Boolean,
        onClick: () -> Unit,
        highlighted: Boolean,
        textStyle: TextStyle,
        shape: Shape,
        showBadge: Boolean,
        compact: Boolean,
        content: ComposableLambda
    ) : this(1, chipSize, colors, enabled, highlighted, modifier, onClick, textStyle, shape, showBadge, compact, content)

    override fun invoke(composer: Composer, changed: Int) {
        // Any mode other than 0 runs the inner stage, so only the constructors decide which stage
        // an instance is.
        when (mode) {
            0 -> {
                val impl = composer as SlotComposer
                // The body runs unless shouldExecute declines. Its first argument is false only
                // when the low two bits of changed equal 2.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Disabled wins over highlighted: enabled = false with highlighted = true
                    // still yields disabledSubtitleColor.
                    val subtitleColor = when {
                        !enabled -> colors.disabledSubtitleColor
                        highlighted -> colors.selectedSubtitleColor
                        else -> colors.subtitleColor
                    }
                    // The inner stage gets every field unchanged; only the subtitle color is
                    // resolved here and it goes to ChipRow, not into the chip colors.
                    ChipRow(
                        chipSize,
                        subtitleColor,
                        oa.k_2.d(
                            -1776486402,
                            BaseChipContent(modifier, chipSize, colors, enabled, onClick, highlighted, textStyle, shape, showBadge, compact, content),
                            impl
                        ),
                        impl,
                        384
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                val impl = composer as SlotComposer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The caller's modifier is applied to this outer node together with
                    // chipSize.minHeight, so it affects the enclosing node; the chip itself
                    // receives only its tag.
                    val boxModifier = Modifier.sentryTag("LeoBaseChip")
                        .then(d_2.b(Modifier.sentryTag("LeoBaseChip").then(modifier), 0.0f, chipSize.minHeight, 1))
                    // TopStart with true for the outer node; the badge node below uses TopEnd with
                    // false.
                    val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopStart, true)
                    // Key hash and local map are read before the node starts and are then written
                    // into it by the updaters below.
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(impl, boxModifier)
                    val nodeFactory = UiNodeOps.nodeFactory
                    // A node is created on insertion and reused otherwise; the updaters that
                    // follow must run after this so they target that node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    Updaters.set(measurePolicy, setMeasurePolicy, impl)
                    val setCompositionLocals = UiNodeOps.setCompositionLocals
                    Updaters.set(localMap, setCompositionLocals, impl)
                    val setCompositeKeyHash = UiNodeOps.setCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, avoiding a write on every recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    Updaters.set(materialized, setModifier, impl)

                    val chipColors = colors
                    val chipHeight = ToggleDefaults.height
                    // Only containers and labels, with their selected and disabled variants, come
                    // from the caller; each one equal to 16L is replaced by the theme default. For
                    // example, container = 16L yields defaults.containerColor, which is
                    // transparent when the defaults were built below.
                    val container = chipColors.containerColor
                    val selectedContainer = chipColors.selectedContainerColor
                    val disabledContainer = chipColors.disabledContainerColor
                    val label = chipColors.labelColor
                    val selectedLabel = chipColors.selectedLabelColor
                    val disabledLabel = chipColors.disabledLabelColor
                    // Every icon slot and the disabled selected container are merged from this
                    // value, so they take the theme defaults whenever it equals 16L.
                    val unspecified = ColorUtils.unspecified
                    // Defaults are cached per ColorScheme2 instance, so a scheme whose
                    // cachedChipColors is already set skips all the token lookups below.
                    val scheme = impl.consume(ColorSchemes.localColorScheme) as ColorScheme2
                    // Theme default chip colors are built once and cached on the color scheme
                    var defaults = scheme.cachedChipColors
                    if (defaults == null) {
                        val transparent = ColorUtils.transparent
                        val labelColor = ColorSchemes.fromToken(scheme, ChipTokens.labelTextColor)
                        val leadingIconColor = ColorSchemes.fromToken(scheme, ChipTokens.leadingIconColor)
                        val trailingIconColor = ColorSchemes.fromToken(scheme, ChipTokens.trailingIconColor)
                        val disabledLabelBase = ColorSchemes.fromToken(scheme, ChipTokens.disabledLabelTextColor)
                        // Disabled colors take the token color and apply the matching opacity
                        // token as alpha; the same pattern repeats for the icons and the selected
                        // container.
                        val disabledLabelColor = ColorUtils.withAlpha(ChipTokens.disabledLabelTextOpacity, disabledLabelBase)
                        val disabledLeadingBase = ColorSchemes.fromToken(scheme, ChipTokens.disabledLeadingIconColor)
                        val disabledLeadingIconColor = ColorUtils.withAlpha(ChipTokens.disabledLeadingIconOpacity, disabledLeadingBase)
                        val disabledTrailingBase = ColorSchemes.fromToken(scheme, ChipTokens.disabledTrailingIconColor)
                        val disabledTrailingIconColor = ColorUtils.withAlpha(ChipTokens.disabledTrailingIconOpacity, disabledTrailingBase)
                        val selectedContainerColor = ColorSchemes.fromToken(scheme, ChipTokens.selectedContainerColor)
                        val disabledSelectedBase = ColorSchemes.fromToken(scheme, ChipTokens.disabledSelectedContainerColor)
                        val disabledSelectedContainerColor = ColorUtils.withAlpha(ChipTokens.disabledSelectedContainerOpacity, disabledSelectedBase)
                        val selectedLabelColor = ColorSchemes.fromToken(scheme, ChipTokens.selectedLabelTextColor)
                        val selectedLeadingIconColor = ColorSchemes.fromToken(scheme, ChipTokens.selectedLeadingIconColor)
                        val selectedTrailingIconColor = ColorSchemes.fromToken(scheme, ChipTokens.selectedTrailingIconColor)
                        // Both the unselected and the disabled container slots are transparent in
                        // these defaults; only the selected containers get token colors.
                        defaults = SelectableChipColors(
                            transparent, labelColor, leadingIconColor, trailingIconColor,
                            transparent, disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor,
                            selectedContainerColor, disabledSelectedContainerColor,
                            selectedLabelColor, selectedLeadingIconColor, selectedTrailingIconColor
                        )
                        // Stored before use, so later compositions with the same scheme reuse this
                        // instance.
                        scheme.cachedChipColors = defaults
                    }
                    // 16L is the unspecified color; such slots fall back to the theme defaults
                    val chipColorSet = SelectableChipColors(
                        if (container == 16L) defaults.containerColor else container,
                        if (label != 16L) label else defaults.labelColor,
                        if (unspecified != 16L) unspecified else defaults.leadingIconColor,
                        if (unspecified != 16L) unspecified else defaults.trailingIconColor,
                        if (disabledContainer != 16L) disabledContainer else defaults.disabledContainerColor,
                        if (disabledLabel != 16L) disabledLabel else defaults.disabledLabelColor,
                        if (unspecified != 16L) unspecified else defaults.disabledLeadingIconColor,
                        if (unspecified != 16L) unspecified else defaults.disabledTrailingIconColor,
                        if (selectedContainer == 16L) defaults.selectedContainerColor else selectedContainer,
                        if (unspecified != 16L) unspecified else defaults.disabledSelectedContainerColor,
                        if (selectedLabel != 16L) selectedLabel else defaults.selectedLabelColor,
                        if (unspecified != 16L) unspecified else defaults.selectedLeadingIconColor,
                        if (unspecified != 16L) unspecified else defaults.selectedTrailingIconColor
                    )
                    // The chip label is ChipLabel built from compact and content, wrapped by
                    // oa.k_2.d under a fixed key.
                    val labelContent = oa.k_2.d(-1689109705, ChipLabel(compact, content), impl)
                    val chipTag = Modifier.sentryTag("LeoBaseChip")
                    val empty = EmptyModifier.INSTANCE
                    val chipModifier = chipTag.then(empty)
                    // enabled, onClick, highlighted, textStyle, shape and the merged colors are
                    // passed through as they are; this stage adds no click or selection logic of
                    // its own.
                    Chips.filterChip(enabled, onClick, labelContent, chipModifier, highlighted, textStyle, chipColorSet, null, shape, impl, 3456)
                    if (showBadge) {
                        // The badge sits in its own replace group; the else branch opens a group
                        // with a different key and closes it empty, so toggling showBadge swaps
                        // one group for the other.
                        impl.startReplaceGroup(-226758614)
                        val badgeTag = Modifier.sentryTag("LeoBaseChip")
                        val badgeInner = Modifier.sentryTag("LeoBaseChip").then(empty)
                        val badgeBoxModifier = badgeTag.then(b_2.a.a(badgeInner))
                        val badgePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopEnd, false)
                        val badgeKeyHash = impl.compoundKeyHash.hashCode()
                        val badgeLocalMap = impl.currentCompositionLocalMap()
                        val badgeMaterialized = ComposedModifiers.materialize(impl, badgeBoxModifier)
                        // Emitted as a second child of the outer node, after the chip, using the
                        // same node factory and updaters.
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        Updaters.set(badgePolicy, setMeasurePolicy, impl)
                        Updaters.set(badgeLocalMap, setCompositionLocals, impl)
                        if (impl.inserting || impl.rememberedValue() != badgeKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(badgeKeyHash, impl, badgeKeyHash, setCompositeKeyHash)
                        }
                        Updaters.set(badgeMaterialized, setModifier, impl)
                        val dotTag = Modifier.sentryTag("LeoBaseChip")
                        // Badge colors come from the app theme's accent emphasis background and
                        // on-accent foreground, not from ChipColors, so they ignore enabled and
                        // highlighted.
                        val background = AppTheme.colors(impl).backgrounds.accent.primary.emphasis
                        val foreground = AppTheme.colors(impl).foregrounds.onAccent.primary.base
                        val badgeShape = BadgeDefaults.shape
                        Badge(dotTag, Appearance(background, foreground, badgeShape), false, null, impl, 384, 9)
                        // end(true) closes the badge node and end(false) the replace group opened
                        // above; the order must mirror the start calls.
                        impl.end(true)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-226370370)
                        impl.end(false)
                    }
                    // Closes the outer node begun before the chip; it must come after both badge
                    // branches so the badge node stays inside it.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
