/*
 * Renders popup menus. PopupMenuContent stacks sections in a column: each section after the first
 * gets a divider, then an optional header, then one PopupMenuItemRow per item. PopupMenuContainer
 * wraps any column content in a rounded, shadowed, raised surface. Every function follows the same
 * protocol: compute dirty flags from which parameters changed, either emit nodes or
 * skipToGroupEnd, then attach to the restart scope a lambda holding the same arguments, so the
 * function can be recomposed alone. Taps reach the caller through a remembered ClickLambda that
 * passes the tapped DropDownItem to onItemClick.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import actions.ClickLambda
import androidx.compose.foundation.b_2
import backgrounds.Backgrounds
import preconditions.Preconditions
import clipping.Clipping
import design.CornerRadius
import app.designsystem.state.Dimens as Spacing
import foundation.CornerShapes
import graphics.Colors
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.internal.ComposableLambda
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScopeInstance
import layout.IntrinsicSize
import layout.LayoutModifiers
import layout.RowPolicies
import layout.SizeModifiers
import layout.WeightElement
import app.ui.components.ComposeNodeSetters as NodeSetters
import app.ui.components.ComposeResourceReads as StringResources
import androidx.compose.runtime.Composer
import runtime.ComposerHelpers
import ea.LoweredComposeCalls
import runtime.ComposerImpl
import app.theme.ThemeAccessors
import ui.ComposedModifiers
import ui.EmptyModifier
import androidx.compose.ui.Modifier
import widgets.Shadows
import androidx.compose.ui.Alignment

/** Popup menu with sections of items, each showing an icon and a label. */
object PopupMenu {
    /**
     * Width and height given to every item icon.
     */
    @JvmField
    val iconSize: Float = 24f

    /**
     * Only content is compared for changes here. The container always builds its surface modifier
     * from EmptyModifier inside the executing branch.
     */
    fun PopupMenuContainer(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(861509198)
        // ORing in 6 fills the first parameter's slot without any comparison. If the caller left
        // content's bits (0x30) at zero, changedInstance decides between 32 (new instance) and 16
        // (same instance).
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (impl.changedInstance(content)) 32 else 16
        }
        val usedModifier: Modifier
        // 18 is 16 plus 2, so this call can skip only when content is the same instance and bit 0
        // is clear.
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val shape = CornerShapes.fromRadius(CornerRadius.Default, "radius")
            val tagged = Modifier.sentryTag("PopupMenuContainer")
            val intrinsic = IntrinsicSize.Max
            usedModifier = EmptyModifier
            val sized = SizeModifiers.widthInDefault(LayoutModifiers.width(usedModifier, intrinsic), 250f, 0.0f, 2)
            // Inside out, the chain adds width sizing, then a shadow in the surface base colour at
            // 20 percent alpha, a clip to the rounded shape, a background in the raised colour,
            // and small vertical padding. The shadow is added before the clip, so the clip does
            // not wrap it.
            val containerModifier = tagged.then(
                LayoutModifiers.paddingSymmetricDefault(
                    b_2.h(
                        Backgrounds.background(
                            Clipping.clip(
                                Shadows.shadow(
                                    sized,
                                    Colors.withAlpha(0.2f, ThemeAccessors.colors(impl).surface.base),
                                    0.0f, 32f, Modifier.sentryTag("PopupMenuContainer"), 58
                                ),
                                shape
                            ),
                            ThemeAccessors.colors(impl).surface.raised, shape
                        ),
                        b_2.g(impl), true
                    ),
                    0.0f, Spacing.small, 1
                )
            )
            // Together with the shift at the content call, this moves dirty's 0x70 bits into
            // content's slot and back. For example, dirty bits 0x20 become 0x800, then 0x20 again,
            // and content receives 0x26.
            val flags = dirty shl 6 and 0x1c00
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.Start, impl, 0)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(impl, containerModifier)
            val constructor = NodeSetters.constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            LoweredComposeCalls.setNode(impl, measurePolicy, NodeSetters.setMeasurePolicy)
            LoweredComposeCalls.setNode(impl, locals, NodeSetters.setLocals)
            LoweredComposeCalls.setNode(impl, keyHash, NodeSetters.setCompositeKeyHash)
            ComposerHelpers.applyKeyHash(impl, NodeSetters.applyCompositeKeyHash)
            LoweredComposeCalls.setNode(impl, materialized, NodeSetters.setModifier)
            content.invoke(ColumnScopeInstance, impl, flags shr 6 and 0x70 or 6)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
            usedModifier = modifier
        }
        // A non-null scope gets a block that reruns this function with the original changed value.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = ModifierContentLambda(usedModifier, content, changed, 0)
        }
    }

    fun PopupMenuContent(
        sections: List<PopupMenuSection>,
        onItemClick: (DropDownItem) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-104505155)
        var dirty: Int
        // For each parameter, bits supplied by the caller are kept. Otherwise a comparison sets
        // changed or same: 4 or 2 for sections, 32 or 16 for onItemClick, 256 or 128 for modifier.
        if ((changed and 6) == 0) {
            dirty = (if (impl.changedInstance(sections)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (impl.changedInstance(onItemClick)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (impl.changed(modifier)) 256 else 128
        }
        // 146 is 2 plus 16 plus 128, so the column is skipped only when all three parameters
        // report the same and bit 0 is clear.
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val tagged = Modifier.sentryTag("PopupMenuContent").then(modifier)
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.Start, impl, 0)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(impl, tagged)
            val constructor = NodeSetters.constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            LoweredComposeCalls.setNode(impl, measurePolicy, NodeSetters.setMeasurePolicy)
            LoweredComposeCalls.setNode(impl, locals, NodeSetters.setLocals)
            LoweredComposeCalls.setNode(impl, keyHash, NodeSetters.setCompositeKeyHash)
            ComposerHelpers.applyKeyHash(impl, NodeSetters.applyCompositeKeyHash)
            LoweredComposeCalls.setNode(impl, materialized, NodeSetters.setModifier)
            // Wraps the whole section loop in one replace group. The end(false) after the loop
            // closes it, and end(true) then closes the column node.
            impl.startReplaceGroup(1977674227)
            sections.forEachIndexed { index, section ->
                // A divider separates each section from the previous one
                if (index > 0) {
                    impl.startReplaceGroup(183974374)
                    Dividers.ListDivider(null, 0.0f, 0L, impl, 0, 7)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(184016658)
                    impl.end(false)
                }
                val title = section.title
                // A header is emitted only for a non-null title. The shared end(false) below
                // closes either group.
                if (title == null) {
                    impl.startReplaceGroup(184045487)
                } else {
                    impl.startReplaceGroup(184045488)
                    PopupMenuSectionHeader(title, null, impl, 0)
                }
                impl.end(false)
                impl.startReplaceGroup(1977680262)
                for (item in section.items) {
                    // Each row receives only onItemClick's change bits (dirty and 0x70). Its item
                    // bits are left at zero, so the row compares the item itself.
                    PopupMenuItemRow(item, onItemClick, null, impl, dirty and 0x70)
                }
                impl.end(false)
            }
            impl.end(false)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // Restarting reuses the same sections, callback and modifier through the kind-4
            // lambda.
            scope.block = ThreeArgsLambda(sections, onItemClick, modifier, changed, 4)
        }
    }

    fun PopupMenuItemRow(
        item: DropDownItem,
        onItemClick: (DropDownItem) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1169339721)
        val dirty: Int
        if ((changed and 6) == 0) {
            // With no caller bits for item, the item is compared with changed when bit 8 is clear
            // and with changedInstance when it is set.
            dirty = changed or (if (if ((changed and 8) == 0) impl.changed(item) else impl.changedInstance(item)) 4 else 2)
        } else {
            dirty = changed
        }
        // onItemClick is compared unless the caller supplied its bits. The modifier slot is always
        // set to 0x180, so the modifier never triggers a comparison.
        val flags = (if ((changed and 0x30) == 0) dirty or (if (impl.changedInstance(onItemClick)) 32 else 16) else dirty) or 0x180
        val usedModifier: Modifier?
        if (impl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
            val verticalAlignment = Alignment.CenterVertically
            val empty = EmptyModifier
            val fillWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
            val label = StringResources.stringResource(impl, item.labelRes)
            // The click lambda is rebuilt when onItemClick changed (32), the item changed (4 or an
            // instance check), or on first composition. Otherwise the remembered lambda is reused.
            val clickChanged = (flags and 0x70) == 32
            val itemChanged = (flags and 0xe) == 4 || ((flags and 8) != 0 && impl.changedInstance(item))
            var onClick = impl.rememberedValue()
            if (clickChanged || itemChanged || onClick == Composer.Empty) {
                onClick = ClickLambda(5, onItemClick, item)
                impl.updateRememberedValue(onClick)
            }
            // The resolved label goes along with the remembered click lambda.
            val clickable = b_2.c(fillWidth, false, label, null, onClick as () -> Unit, 13)
            val horizontalPadding = Spacing.large
            // Horizontal padding is Spacing.large; vertical padding is half of that plus
            // Spacing.small.
            val padded = LayoutModifiers.paddingSymmetric(clickable, horizontalPadding, horizontalPadding / 2 + Spacing.small)
            val start = Arrangements.start
            val spaced = Arrangements.spacedBy(Spacing.medium)
            val rowModifier = Modifier.sentryTag("PopupMenuItemRow").then(padded)
            // Icon, label and optional badge are spaced by Spacing.medium and centred vertically.
            val rowPolicy = RowPolicies.rowMeasurePolicy(spaced, verticalAlignment, impl, 54)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(impl, rowModifier)
            val constructor = NodeSetters.constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            LoweredComposeCalls.setNode(impl, rowPolicy, NodeSetters.setMeasurePolicy)
            LoweredComposeCalls.setNode(impl, locals, NodeSetters.setLocals)
            LoweredComposeCalls.setNode(impl, keyHash, NodeSetters.setCompositeKeyHash)
            ComposerHelpers.applyKeyHash(impl, NodeSetters.applyCompositeKeyHash)
            LoweredComposeCalls.setNode(impl, materialized, NodeSetters.setModifier)
            val iconRes = item.iconRes
            CommonComposables.Icon(
                iconRes, ThemeAccessors.colors(impl).content.primary, null,
                Modifier.sentryTag("PopupMenuItemRow").then(SizeModifiers.size(empty, iconSize)), impl, 3456, 0
            )
            CommonComposables.Text(
                StringResources.stringResource(impl, item.labelRes), ThemeAccessors.typography(impl).text.large.regular,
                ThemeAccessors.colors(impl).content.primary,
                Modifier.sentryTag("PopupMenuItemRow"), null, 0, 0, 0, null, impl, 0, 0, 2040
            )
            // A weighted spacer with fill set takes the remaining width, pushing the upgrade badge
            // to the row's end. Rows without a badge open an empty group with a different key.
            if (item.showUpgradeBadge) {
                impl.startReplaceGroup(503432752)
                val spacerModifier = Modifier.sentryTag("PopupMenuItemRow")
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                LayoutModifiers.Spacer(impl, spacerModifier.then(WeightElement(1.0f, true)))
                CommonComposables.UpgradeBadge(Modifier.sentryTag("PopupMenuItemRow"), null, false, null, impl, 384, 11)
                impl.end(false)
            } else {
                impl.startReplaceGroup(503537501)
                impl.end(false)
            }
            // Closes the row node opened by startReusableNode.
            impl.end(true)
            usedModifier = empty
        } else {
            impl.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart lambda, kind 5, receives usedModifier: EmptyModifier after execution, or
            // the caller's modifier after a skip.
            scope.block = ThreeArgsLambda(item, onItemClick, usedModifier, changed, 5)
        }
    }

    fun PopupMenuSectionHeader(title: String, modifier: Modifier?, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1028574806)
        // The title is always compared, and the modifier slot is fixed at 0x30, so only the title
        // can cause recomposition.
        val dirty = changed or (if (impl.changed(title)) 4 else 2) or 0x30
        val usedModifier: Modifier?
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val style = ThemeAccessors.typography(impl).text.small.bold
            val color = ThemeAccessors.colors(impl).content.tertiary
            val tagged = Modifier.sentryTag("PopupMenuSectionHeader")
            val horizontalPadding = Spacing.large
            val empty = EmptyModifier
            // Padding is Spacing.large horizontally and half that vertically. Text receives the
            // title's change bits (dirty and 0xe) for its first parameter.
            CommonComposables.Text(
                title, style, color, tagged.then(LayoutModifiers.paddingSymmetric(empty, horizontalPadding, horizontalPadding / 2)),
                null, 0, 0, 0, null, impl, dirty and 0xe, 0, 2032
            )
            usedModifier = empty
        } else {
            impl.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // Reruns the header with the same title and the modifier chosen above.
            scope.block = StringModifierLambda(title, usedModifier, changed, 0, false)
        }
    }
}
