/*
 * Builds the video-generation settings bottom sheet and its sections from a Content state, and
 * turns every user action into a call of one onEvent callback. videoSettingsSheet decides whether
 * the sheet is drawn and hands state and onEvent to SheetContentLambda for its body.
 * videoSettingsContent lays out the sections in a fixed order: title, model, motion, styles,
 * dimensions, quality, duration, quantity, audio, privacy, advanced settings, action row and
 * generate button. Each section is skipped when its setting is hidden, and each gets its own
 * callback wrapper around onEvent. The dimensions section picks chips, a dropdown and a size grid
 * according to option counts. Every function follows the same pattern: it builds a dirty bit mask
 * from its arguments, reuses stored callbacks unless the onEvent slot changed, and finally stores
 * in scope.d a lambda that calls the function again with the same arguments and bit 0 of changed
 * set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.generate.settings2

import ai.leonardo.leonardo.R
import androidx.compose.runtime.mutableStateOf
import app.generate.fields.GenerateFieldsKt
import callbacks.StyleEventLambda
import chips.DimensionChipContent
import sorting.SortComparator
import app.ui.components.ChipComponents
import app.ui.components.DropDownItem
import app.ui.components.IconSizes
import app.ui.components.IntForwarder
import app.ui.components.LeoComponents
import components.QualityChipContent
import components.StateSetter
import app.ui.components.StateUpdateHandler
import components.TextFieldComposables
import counters.IntStateFactory
import effects.SheetEffect
import factories.StateFactory
import generate.GenerateButtonKt
import handlers.StyleSelectLambda
import icons.AspectRatioIcons
import labels.LabelContent
import garvinia.ComposeContentLambda
import lambdas.DefaultTextStyleLambda
import models.DimensionOption
import models.DimensionsSetting
import models.QualitySetting
import models.QuantitySetting
import privacy.PrivacyToggleKt
import app.editor.action.AspectRatio
import resources.getStringRes
import selection.SelectLambda
import sheet.SheetHelpers
import app.model3.StyleDomain
import switches.SettingSwitchesKt
import app.theme.ThemeAccessors
import app.permission.StateToggle
import app.designsystem.state.Dimens as Spacing
import app.api.UiComponentsKt
import app.generation.ui2.ActionLambda
import app.generation.ui2.Content
import app.generation.ui2.Entry
import app.generation.ui2.EventLambdas
import app.generation.ui2.VideoSizeOption
import app.interop.AppHelpers
import widgets.DurationFieldKt
import ea.*
import ua.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Passed with 0f and 1 into the modifier builder of the motion select field in
 * videoSettingsContent.
 */
val LargeGap: Float = 52f

val SmallGap: Float = 14f

/**
 * Used as the comparator that orders the visible dimension options in videoDimensionsSection
 * before they are counted and drawn.
 */
val DefaultTextStyle: DefaultTextStyleLambda = DefaultTextStyleLambda(9, SortComparator(14))

/**
 * Draws the expandable advanced-settings block. The expanded flag comes from
 * state.form.options.advancedExpanded, and toggling it is reported only through onEvent.
 */
fun advancedSettings(state: Content, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val impl = composer as ea.j0_2
    impl.startRestartGroup(-278769515)
    // Each argument owns a three-bit slot: state uses bits 1-3 (4 or 2) and onEvent uses bits 4-6
    // (32 or 16). The onEvent slot is computed here only when the caller left bits 0x30 of changed
    // clear.
    var dirty = (if (impl.changedInstance(state)) 4 else 2) or changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (impl.changedInstance(onEvent)) 32 else 16)
    }
    // Worked case: state slot 2, onEvent slot 16 and bit 0 clear give dirty and 0x13 = 18, so the
    // second argument to impl.O is false. Any slot reading 4 or 32 makes it true.
    if (impl.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
        val modifier = Modifier.sentryTag("AdvancedSettings")
        val title = getStringRes(impl, R.string.generate_advanced_settings_title)
        val expanded = state.form.options.advancedExpanded
        // The toggle lambda is rebuilt only when the onEvent slot reads 32 or impl.L returned the
        // Composer.Empty sentinel; otherwise the stored ActionLambda(29, onEvent) is reused.
        val onEventChanged = (dirty and 0x70) == 32
        var onToggle = impl.rememberedValue()
        if (onEventChanged || onToggle == Composer.Empty) {
            onToggle = ActionLambda(29, onEvent)
            impl.updateRememberedValue(onToggle)
        }
        LeoComponents.showDragHandle(modifier, title, expanded, onToggle as () -> Unit, oa.k_2.d(-1122542484, SheetContentLambda(state, onEvent, 0), impl), impl, 24576)
    } else {
        impl.skipToGroupEnd()
    }
    // The lambda stored in scope.d re-enters this function with the same state and onEvent and
    // with bit 0 of changed set.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> advancedSettings(state, onEvent, c, changed or 1) })
    }
}

/**
 * Shows a dropdown of legacy styles whose field text is the name of the current style; picking an
 * entry goes through StyleSelectLambda with the whole set.
 */
fun legacyVideoStyles(styles: StyleDomain?, set: Set<StyleDomain>, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val impl = composer as ea.j0_2
    impl.startRestartGroup(-1933231278)
    // Slots: styles in bits 1-3, set in bits 4-6, onEvent in bits 7-9. 0x93 picks bit 0 plus the
    // low bit of each slot, so it equals 146 only when all three read 2, 16 and 128 and bit 0 is
    // clear.
    val dirty = changed or (if (impl.changedInstance(styles)) 4 else 2) or (if (impl.changedInstance(set)) 32 else 16) or (if (impl.changedInstance(onEvent)) 256 else 128)
    if (impl.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
        val selectedName: String? = styles?.name
        // A null style or a blank name draws nothing; the function still stores scope.d before
        // returning early.
        if (selectedName == null || selectedName.isBlank()) {
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ c: Composer, _: Int -> legacyVideoStyles(styles, set, onEvent, c, changed or 1) })
            }
            return
        }
        val label = getStringRes(impl, R.string.video_gen_styles_button)
        // One entry per style name, in the set's iteration order, with no icon or extra data.
        val items = set.map { DropDownItem(null, it.name, null) }
        val fillWidth = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
        val modifier = Modifier.sentryTag("LegacyVideoStyleDropDown").then(fillWidth)
        // The select callback is rebuilt when the set argument changes or when the onEvent slot
        // reads 256.
        val selectChanged = impl.changedInstance(set) or ((dirty and 0x380) == 256)
        var onSelect = impl.rememberedValue()
        if (selectChanged || onSelect == Composer.Empty) {
            onSelect = StyleSelectLambda(13, set, onEvent)
            impl.updateRememberedValue(onSelect)
        }
        LeoComponents.dropDownField(ComposableLambdas.styleLeading, label, selectedName, modifier, false, false, onSelect as (Any?) -> Unit, items, impl, 3078, 48)
        UiComponentsKt.spacerMedium(impl, 0)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> legacyVideoStyles(styles, set, onEvent, c, changed or 1) })
    }
}

/**
 * Draws the dimensions header, then either aspect-ratio chips or a dropdown, then an optional grid
 * of video sizes, then a note when the section is disabled.
 */
fun videoDimensionsSection(enabled: Boolean, guidance: DimensionsSetting, map: Map<String, Any>, list: List<VideoSizeOption>, onEvent: (Any?) -> Unit, onChange: (Any?) -> Unit, composer: Composer, changed: Int) {
    val impl = composer as ea.j0_2
    impl.startRestartGroup(-1997695331)
    // Slots: enabled 0xe, guidance 0x70, map 0x380, list 0x1c00, onEvent 0xe000, onChange 0x70000.
    // 74898 is 0x12492, the mask value when every slot reports the lower flag and bit 0 is clear.
    val dirty = changed or (if (impl.changed(enabled)) 4 else 2) or (if (impl.changedInstance(guidance)) 32 else 16) or (if (impl.changedInstance(map)) 256 else 128) or
        (if (impl.changedInstance(list)) 2048 else 1024) or (if (impl.changedInstance(onEvent)) 16384 else 8192) or (if (impl.changedInstance(onChange)) 131072 else 65536)
    if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val options = guidance.visibleOptions().sortedWith(DefaultTextStyle)
        // With no visible options the whole section is omitted, header included.
        if (options.isEmpty()) {
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ c: Composer, _: Int -> videoDimensionsSection(enabled, guidance, map, list, onEvent, onChange, c, changed or 1) })
                return
            }
            return
        }
        val multiple = options.size > 1
        // One option, no sizes and an enabled section leave nothing to choose, so nothing is
        // drawn. If the same section is disabled, the header and the disabled note are still
        // shown.
        if (!multiple && list.isEmpty() && enabled) {
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ c: Composer, _: Int -> videoDimensionsSection(enabled, guidance, map, list, onEvent, onChange, c, changed or 1) })
                return
            }
            return
        }
        // Shifting right by 3 moves each slot down one position: guidance 0x70 becomes 0xe for
        // dimensionsHeader, and onEvent 0xe000 becomes 0x1c00 for the chips.
        val shifted = dirty shr 3
        GenerateFieldsKt.dimensionsHeader(guidance, impl, shifted and 0xe)
        if (multiple) {
            impl.startReplaceGroup(2020828653)
            UiComponentsKt.spacerSmall(impl, 0)
            // Many options go into a dropdown, fewer are shown as chips
            if (options.size >= 6) {
                impl.startReplaceGroup(2020898713)
                // The enabled slot stays at 0xe. The map slot 0x380 shifted left by 3 lands on
                // 0x1c00, the dropdown's fourth parameter. The onEvent slot 0xe000 already sits at
                // the dropdown's fifth position.
                videoDimensionsDropdown(enabled, options, guidance.selectedId, map, onEvent, impl, (dirty and 0xe) or ((dirty shl 3) and 0x1c00) or (0xe000 and dirty))
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(2021232087)
                videoDimensionChips((shifted and 0x1c00) or (dirty and 0xe), impl, guidance.selectedId, options, onEvent, enabled)
                impl.endReplaceGroup()
            }
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(2021497509)
            impl.endReplaceGroup()
        }
        if (list.isNotEmpty()) {
            impl.startReplaceGroup(2021536910)
            UiComponentsKt.spacerSmall(impl, 0)
            // Slot remap for videoSizeChipRow: enabled stays 0xe, list 0x1c00 >> 6 becomes 0x70,
            // and onChange 0x70000 >> 9 becomes 0x380.
            videoSizeChipRow(enabled, list, onChange, impl, (dirty and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shr 9) and 0x380))
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(2021712773)
            impl.endReplaceGroup()
        }
        // The disabled note is added under whatever chips or sizes were drawn, and it appears only
        // when enabled is false.
        if (!enabled) {
            impl.startReplaceGroup(2021737480)
            UiComponentsKt.spacerSmall(impl, 0)
            SheetHelpers.disabledNote(getStringRes(impl, R.string.video_gen_video_dimensions_disabled),
                Modifier.sentryTag("VideoDimensions"), impl, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(2021888357)
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> videoDimensionsSection(enabled, guidance, map, list, onEvent, onChange, c, changed or 1) })
    }
}

/**
 * Parameters arrive in a different order from their slots: enabled 0xe, options 0x70, selectedId
 * 0x380 and onEvent 0x1c00. The onEvent slot is filled here only when the caller's changed leaves
 * 0xc00 clear.
 */
fun videoDimensionChips(changed: Int, composer: Composer, selectedId: String?, options: List<DimensionOption>, onEvent: (Any?) -> Unit, enabled: Boolean) {
    val impl = composer as ea.j0_2
    impl.startRestartGroup(1733880568)
    var dirty = (if (impl.changed(enabled)) 4 else 2) or changed or (if (impl.changedInstance(options)) 32 else 16) or (if (impl.changed(selectedId)) 256 else 128)
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (impl.changedInstance(onEvent)) 2048 else 1024)
    }
    if (impl.shouldExecute(dirty and 0x493 != 1170, dirty and 1)) {
        // The whole row is drawn at alpha 0.5 when the section is disabled and at 1.0 otherwise.
        val base = xa.h_2.a(androidx.compose.ui.Modifier.height(IntrinsicSize.Min), if (enabled) 1.0f else 0.5f)
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        val arrangement = c9.l_2.g(Spacing.small)
        val modifier = Modifier.sentryTag("VideoDimensionsChipRow").then(base)
        val measurePolicy = c9.k2_2.a(arrangement, verticalAlignment, impl, 48)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        // This row node is matched by the impl.endNode() at the end of the branch; the chips placed
        // in between belong to it.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ea.s_2.I(impl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(impl, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(impl, keyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(impl, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(impl, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        impl.startReplaceGroup(-335146165)
        // Each chip's icon comes from AspectRatio.fromId(option.id), and the chip is wrapped in
        // withTooltip with the option's tooltip and disabled flag.
        for (option in options) {
            val icon = AspectRatioIcons.iconFor(AspectRatio.fromId(option.id))
            AppHelpers.withTooltip(option.tooltip, option.disabled, null, oa.k_2.d(-1235813391, DimensionChipContent(option, enabled, selectedId, onEvent, icon), impl), impl, 24582)
        }
        impl.endReplaceGroup()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> videoDimensionChips(changed or 1, c, selectedId, options, onEvent, enabled) })
    }
}

/**
 * Draws a select field that opens a menu of dimension options. It keeps two stored states:
 * expanded and the measured field size used to size the menu.
 */
fun videoDimensionsDropdown(enabled: Boolean, options: List<DimensionOption>, selectedId: String?, map: Map<String, Any>, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val impl = composer as ea.j0_2
    impl.startRestartGroup(574277759)
    val base = (if (impl.changed(enabled)) 4 else 2) or changed or (if (impl.changedInstance(options)) 32 else 16) or (if (impl.changed(selectedId)) 256 else 128)
    // The map slot is added only when the caller left 0xc00 clear; the onEvent slot (16384 or
    // 8192) is always added.
    val dirty = (if (changed and 0xc00 == 0) base or (if (impl.changedInstance(map)) 2048 else 1024) else base) or (if (impl.changedInstance(onEvent)) 16384 else 8192)
    if (impl.shouldExecute(dirty and 0x2493 != 9362, dirty and 1)) {
        // The matching id wins; if selectedId matches nothing, the first option is shown, and an
        // empty list leaves selected null.
        val selected = options.firstOrNull { it.id == selectedId } ?: options.firstOrNull()
        val empty = Composer.Empty
        var initial = impl.rememberedValue()
        if (initial == empty) {
            initial = StateFactory(12)
            impl.updateRememberedValue(initial)
        }
        // The Boolean expanded state is created from the StateFactory(12) initializer, which is
        // stored once when impl.L returns the sentinel.
        val expanded = ra.n_2.e(arrayOfNulls<Any>(0), initial as () -> Any?, impl, 48) as MutableState<Boolean>
        // anchorSize starts as null and receives a value only through the size callback handed to
        // selectField.
        var sizeState = impl.rememberedValue()
        if (sizeState == empty) {
            sizeState = mutableStateOf(null)
            impl.updateRememberedValue(sizeState)
        }
        val anchorSize = sizeState as MutableState<androidx.compose.ui.unit.Dp?>
        val tag = Modifier.sentryTag("VideoDimensionsDropDown")
        val alpha = if (enabled) 1.0f else 0.5f
        val modifierCompanion = androidx.compose.ui.Modifier
        val boxModifier = tag.c(xa.h_2.a(modifierCompanion, alpha))
        val measurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(boxModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ea.s_2.I(impl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(impl, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(impl, keyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(impl, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(impl, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        val label = getStringRes(impl, R.string.video_gen_video_dimensions_title)
        // The "auto" option shows its label, the others prefer their size label
        val text = (if (selected != null) {
            val isAuto = dy.r_2.h0(selected.id, "auto", true)
            var value = selected.label
            if (!isAuto) {
                val sizeLabel = selected.sizeLabel
                if (sizeLabel != null) {
                    value = sizeLabel
                }
            }
            value
        } else {
            null
        }) ?: ""
        val isExpanded = expanded.value
        val fieldModifier = modifierCompanion.fillMaxWidth(1.0f)
        // The open toggle and, below, the dismiss lambda are rebuilt whenever the expanded state
        // object differs; they are built as StateToggle 26 and 27 on the same state.
        val toggleChanged = impl.f(expanded)
        var onToggle = impl.rememberedValue()
        if (toggleChanged || onToggle == empty) {
            onToggle = StateToggle(26, expanded)
            impl.updateRememberedValue(onToggle)
        }
        val toggle = onToggle as () -> Unit
        val taggedField = Modifier.sentryTag("VideoDimensionsDropDown").then(fieldModifier)
        var onSized = impl.rememberedValue()
        if (onSized == empty) {
            // Stored once: the setter writes the size reported by selectField into anchorSize,
            // which later sets the menu's width.
            onSized = StateSetter(26, anchorSize)
            impl.updateRememberedValue(onSized)
        }
        val sizeCallback = onSized as (Any?) -> Unit
        val trailing = ComposableLambdas.dimensionsTrailing
        // The enabled slot 0xe shifted left by 24 becomes 0xe000000, the slot of selectField's
        // ninth parameter, which is enabled.
        LeoComponents.selectField(text, toggle, taggedField, isExpanded, trailing, label, sizeCallback, null, enabled, impl, ((dirty shl 24) and 0xe000000) or 0x186180, 128)
        val menuExpanded = expanded.value
        val menuTag = Modifier.sentryTag("VideoDimensionsDropDown")
        val size = anchorSize.value
        // Before the first size report the menu uses the plain modifier; afterwards it is built
        // from size.a.
        val widthModifier = if (size != null) c9.r2_2.p(modifierCompanion, size.a) else null
        val menuModifier = menuTag.c(widthModifier ?: modifierCompanion)
        val dismissChanged = impl.f(expanded)
        var onDismiss = impl.rememberedValue()
        if (dismissChanged || onDismiss == empty) {
            onDismiss = StateToggle(27, expanded)
            impl.updateRememberedValue(onDismiss)
        }
        val dismiss = onDismiss as () -> Unit
        // The select handler depends on both expanded and onEvent, so a change of either rebuilds
        // it.
        val selectChanged = impl.f(expanded) or ((dirty and 0xe000) == 16384)
        var onSelect = impl.rememberedValue()
        if (selectChanged || onSelect == empty) {
            onSelect = StateUpdateHandler(onEvent, expanded, 18)
            impl.updateRememberedValue(onSelect)
        }
        val select = onSelect as (Any?) -> Unit
        // Every menu item receives the option, the current selectedId, the map and the shared
        // select handler.
        val items = options.map { option -> composableLambdaInstance(-1720380686, true, ComposeContentLambda(option, selectedId, map, select, 9)) }
        LeoComponents.dropDownMenu(menuExpanded, menuModifier, dismiss, items, impl, 0, 0)
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> videoDimensionsDropdown(enabled, options, selectedId, map, onEvent, c, changed or 1) })
    }
}

/**
 * Draws a titled row of quality chips built from the visible options, sorted with
 * SortComparator(12).
 */
fun videoQualityField(quality: QualitySetting, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val impl = composer as ea.j0_2
    impl.startRestartGroup(1809833073)
    val dirty = (if (impl.changedInstance(quality)) 4 else 2) or changed or (if (impl.changedInstance(onEvent)) 32 else 16)
    if (impl.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
        val visible = quality.options.filter { !it.hidden }
        val options = visible.sortedWith(SortComparator(12))
        if (options.isEmpty()) {
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ c: Composer, _: Int -> videoQualityField(quality, onEvent, c, changed or 1) })
                return
            }
            return
        }
        // Fallback order: explicit value, then defaultValue, then the first option that is neither
        // hidden nor disabled. The result stays null if none exists.
        val selectedValue = quality.value ?: quality.defaultValue
            ?: quality.options.firstOrNull { !it.hidden && !it.disabled }?.value
        var title = quality.title
        // Both branches call impl.X with their own key and then impl.endReplaceGroup(), so the group
        // pairing stays the same whichever title is used.
        if (title == null) {
            impl.startReplaceGroup(-212160246)
            title = getStringRes(impl, R.string.video_gen_settings_quality_title)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-212160742)
            impl.endReplaceGroup()
        }
        // An explicit quality.title replaces the string resource; the description is passed
        // through as given.
        GenerateFieldsKt.fieldHeader(title, quality.description, impl, 0, 0)
        UiComponentsKt.spacerSmall(impl, 0)
        val base = androidx.compose.ui.Modifier.height(IntrinsicSize.Min)
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        val arrangement = c9.l_2.g(Spacing.small)
        val modifier = Modifier.sentryTag("VideoQualityField").then(base)
        val measurePolicy = c9.k2_2.a(arrangement, verticalAlignment, impl, 48)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ea.s_2.I(impl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(impl, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(impl, keyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(impl, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(impl, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        impl.startReplaceGroup(1455752602)
        // Hidden options were filtered out above, but disabled ones still get a chip; their
        // disabled flag goes to withTooltip.
        for (option in options) {
            AppHelpers.withTooltip(option.tooltip, option.disabled, null, oa.k_2.d(-1154627589, QualityChipContent(option, selectedValue, onEvent), impl), impl, 24582)
        }
        impl.endReplaceGroup()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> videoQualityField(quality, onEvent, c, changed or 1) })
    }
}

/**
 * Draws a titled row of quantity chips. The option values are strings and are parsed to counts
 * before a chip is made.
 */
fun videoQuantityField(quantity: QuantitySetting, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val impl = composer as ea.j0_2
    impl.startRestartGroup(-736246146)
    val dirty = (if (impl.changedInstance(quantity)) 4 else 2) or changed or (if (impl.changedInstance(onEvent)) 32 else 16)
    if (impl.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
        // options becomes null when the list is null, when every option is hidden, or when nothing
        // is left after filtering.
        val options = quantity.options?.filter { !it.hidden }?.sortedWith(SortComparator(13))?.takeIf { it.isNotEmpty() }
        if (quantity.hidden || options == null) {
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ c: Composer, _: Int -> videoQuantityField(quantity, onEvent, c, changed or 1) })
                return
            }
            return
        }
        // With neither value nor defaultValue, 1 is treated as the selected quantity.
        val selected: Long = quantity.value ?: quantity.defaultValue ?: 1L
        var title = quantity.title
        if (title == null) {
            impl.startReplaceGroup(1137069944)
            title = getStringRes(impl, R.string.video_gen_settings_quantity_title)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1137069448)
            impl.endReplaceGroup()
        }
        GenerateFieldsKt.fieldHeader(title, quantity.description, impl, 0, 0)
        UiComponentsKt.spacerSmall(impl, 0)
        val base = androidx.compose.ui.Modifier.height(IntrinsicSize.Min)
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        val arrangement = c9.l_2.g(Spacing.small)
        val modifier = Modifier.sentryTag("VideoQuantityField").then(base)
        val measurePolicy = c9.k2_2.a(arrangement, verticalAlignment, impl, 48)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ea.s_2.I(impl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(impl, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(impl, keyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(impl, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(impl, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        impl.startReplaceGroup(857136872)
        for (option in options) {
            // Example: value "4" makes a chip with count 4, while a value such as "x" fails
            // toIntOrNull and that option draws no chip.
            val count = option.value.toIntOrNull()
            if (count != null) {
                AppHelpers.withTooltip(option.tooltip, option.disabled, null, oa.k_2.d(1785763636, QuantityChipContent(option, count, selected, onEvent), impl), impl, 24582)
            }
        }
        impl.endReplaceGroup()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> videoQuantityField(quantity, onEvent, c, changed or 1) })
    }
}

/**
 * Shows the settings bottom sheet while showSheet is true and keeps it drawn while sheetState.d()
 * reports true.
 */
fun videoSettingsSheet(state: Content, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val showSheet = state.showSheet
    val impl = composer as ea.j0_2
    impl.startRestartGroup(1843816518)
    // The state slot is computed only when the caller left bits 6 of changed clear; otherwise
    // changed is used as given.
    var dirty = if (changed and 6 == 0) (if (impl.changedInstance(state)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (impl.changedInstance(onEvent)) 32 else 16)
    }
    if (impl.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
        val sheetState = z9.r2_2.f(true, null, impl, 6, 2)
        // Nothing is drawn only when both showSheet is false and sheetState.d() returns false.
        if (!showSheet && !sheetState.d()) {
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ c: Composer, _: Int -> videoSettingsSheet(state, onEvent, c, changed or 1) })
                return
            }
            return
        }
        // SheetEffect is rebuilt when state or sheetState changes and is passed to ea.s_2.g
        // together with showSheet.
        val effectChanged = impl.changedInstance(state) or impl.f(sheetState)
        var effect = impl.rememberedValue()
        val empty = Composer.Empty
        if (effectChanged || effect == empty) {
            effect = SheetEffect(state, sheetState, null, 2)
            impl.updateRememberedValue(effect)
        }
        ea.s_2.g(impl, showSheet, effect as (Any?, Any?) -> Any?)
        val modifier = Modifier.sentryTag("VideoSettingsBottomSheet")
        val onEventChanged = (dirty and 0x70) == 32
        var onDismiss = impl.rememberedValue()
        if (onEventChanged || onDismiss == empty) {
            // Dismissing the sheet calls ActionLambda(28, onEvent); a different action number from
            // the advanced toggle's 29 and the motion field's 27.
            onDismiss = ActionLambda(28, onEvent)
            impl.updateRememberedValue(onDismiss)
        }
        UiComponentsKt.bottomSheet(modifier, sheetState, onDismiss as () -> Unit, false, null, false, oa.k_2.d(1188057482, SheetContentLambda(state, onEvent, 1), impl), impl,
            1572864, 57)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> videoSettingsSheet(state, onEvent, c, changed or 1) })
    }
}

/**
 * Builds the sheet body: a box holding a scrolling column of sections, followed by the generate
 * button when a cost is known.
 */
fun videoSettingsContent(state: Content, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val impl = composer as ea.j0_2
    impl.startRestartGroup(1350332119)
    val base = changed or (if (impl.changedInstance(state)) 4 else 2)
    val dirty = if (changed and 0x30 == 0) base or (if (impl.changedInstance(onEvent)) 32 else 16) else base
    if (impl.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
        val remembered = impl.rememberedValue()
        val empty = Composer.Empty
        // buttonHeight holds the generate button's measured height; IntForwarder below writes it,
        // and it feeds the column's bottom padding.
        val buttonHeight = (if (remembered == empty) IntStateFactory.createIntState(0, impl) else remembered) as MutableIntState
        // The stored height goes through SheetHelpers.toDp before it is used as padding.
        val bottomPadding = SheetHelpers.toDp(impl, buttonHeight.s())
        Modifier.sentryTag("VideoSettingsBottomSheetContent")
        val boxPolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val modifierCompanion = androidx.compose.ui.Modifier
        val materialized = impl.materialize(modifierCompanion)
        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        ea.s_2.I(impl, boxPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        ea.s_2.I(impl, localMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        ea.s_2.I(impl, keyHash, setKeyHash)
        val setReuse = androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        ea.s_2.E(impl, setReuse)
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        ea.s_2.I(impl, materialized, setModifier)
        // Scrollable column, padded at the bottom by the measured height of the generate button
        val horizontalPadding = Spacing.horizontal
        val columnModifier = Modifier.sentryTag("VideoSettingsBottomSheetContent")
            .c(c9.e_2.D(androidx.compose.foundation.b_2.h(SheetHelpers.sheetModifier(impl), androidx.compose.foundation.b_2.g(impl),
                true), horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2))
        // The column node is matched by the impl.endNode() after the action row, so the generate
        // button is placed outside the column but inside the outer box.
        val columnPolicy = c9.z_2.a(Arrangement.Top, androidx.compose.ui.Alignment.Start, impl, 0)
        val columnKeyHash = impl.compositeKeyHashCode.hashCode()
        val columnLocalMap = impl.currentCompositionLocalMap
        val columnMaterialized = impl.materialize(columnModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ea.s_2.I(impl, columnPolicy, setMeasurePolicy)
        ea.s_2.I(impl, columnLocalMap, setLocalMap)
        ea.s_2.I(impl, columnKeyHash, setKeyHash)
        ea.s_2.E(impl, setReuse)
        ea.s_2.I(impl, columnMaterialized, setModifier)
        val title = getStringRes(impl, R.string.generate_settings_title)
        TextFieldComposables.leoText(title, ThemeAccessors.colors(impl).text.primary.color, ThemeAccessors.typography(impl).heading.medium,
            Modifier.sentryTag("VideoSettingsBottomSheetContent"), null, 0, 0, 0, null, impl, 0, 0, 2040)
        UiComponentsKt.spacerLarge(impl, 0)
        val settings = state.settings
        val form = state.form
        // The model selector is shown unless settings.model is hidden; its callback is
        // EventLambdas(23, onEvent).
        if (!settings.model.hidden) {
            impl.startReplaceGroup(1211856384)
            val model = settings.model
            val onEventChanged = (dirty and 0x70) == 32
            var onModel = impl.rememberedValue()
            if (onEventChanged || onModel == empty) {
                onModel = EventLambdas(23, onEvent)
                impl.updateRememberedValue(onModel)
            }
            GenerateFieldsKt.settingSelector(model, onModel as (Any?) -> Unit, Modifier.sentryTag("VideoSettingsBottomSheetContent"), impl, 0)
            UiComponentsKt.spacerSection(impl, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1212178319)
            impl.endReplaceGroup()
        }
        val motion = settings.motion
        val audio = settings.audio
        val quantity = settings.quantity
        val quality = settings.quality
        val videoSizes = settings.videoSizes
        val duration = settings.duration
        // The motion field needs both a visible motion setting and at least one motion element.
        if (!motion.hidden && !state.motionElements.isEmpty()) {
            impl.startReplaceGroup(1212296429)
            val selectedMotion = state.selectedMotion
            var motionTitle = if (selectedMotion != null) {
                // Entry.none counts as no selection, so the field falls back to the string
                // resource title.
                val motionElement = if (selectedMotion == Entry.none) null else selectedMotion
                motionElement?.title
            } else {
                null
            }
            if (motionTitle == null) {
                impl.startReplaceGroup(731859889)
                motionTitle = getStringRes(impl, R.string.video_gen_motion_elements_button)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(731854650)
                impl.endReplaceGroup()
            }
            val fieldModifier = c9.r2_2.b(modifierCompanion.fillMaxWidth(1.0f), 0.0f, LargeGap, 1)
            val onEventChanged = (dirty and 0x70) == 32
            var onOpen = impl.rememberedValue()
            if (onEventChanged || onOpen == empty) {
                onOpen = ActionLambda(27, onEvent)
                impl.updateRememberedValue(onOpen)
            }
            // The field is drawn with isExpanded false; tapping it only calls ActionLambda(27,
            // onEvent) and opens no local menu.
            LeoComponents.selectField(motionTitle, onOpen as () -> Unit, Modifier.sentryTag("VideoSettingsBottomSheetContent").then(fieldModifier), false,
                ComposableLambdas.motionTrailing, null, null, null, false, impl, 24960, 488)
            UiComponentsKt.spacerMedium(impl, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1213190159)
            impl.endReplaceGroup()
        }
        // The styles grid takes priority. The legacy dropdown is used only when the grid is not
        // shown and useLegacyStyles is true; otherwise no style control appears.
        if (!settings.styleSetting.hidden && !settings.styles.isEmpty()) {
            impl.startReplaceGroup(1213304549)
            GenerateFieldsKt.fieldHeader(getStringRes(impl, R.string.video_gen_styles_button), null, impl, 0, 2)
            UiComponentsKt.spacerSmall(impl, 0)
            val styles = settings.styles
            val onEventChanged = (dirty and 0x70) == 32
            var onStyle = impl.rememberedValue()
            if (onEventChanged || onStyle == empty) {
                onStyle = StyleEventLambda(12, onEvent)
                impl.updateRememberedValue(onStyle)
            }
            ComposeLambdaHolder.stylesGrid(styles, onStyle as (Any?, Any?) -> Unit, Modifier.sentryTag("VideoSettingsBottomSheetContent"), impl, 0, 4)
            UiComponentsKt.spacerMedium(impl, 0)
            impl.endReplaceGroup()
        } else if (settings.useLegacyStyles) {
            impl.startReplaceGroup(1213833130)
            val legacyStyle = form.legacyStyle
            val legacyStyles = form.legacyStyles
            val onEventChanged = (dirty and 0x70) == 32
            var onStyle = impl.rememberedValue()
            if (onEventChanged || onStyle == empty) {
                onStyle = EventLambdas(11, onEvent)
                impl.updateRememberedValue(onStyle)
            }
            // changed is passed as 0, so legacyVideoStyles computes every slot of its own mask.
            legacyVideoStyles(legacyStyle, legacyStyles, onStyle as (Any?) -> Unit, impl, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1214083951)
            impl.endReplaceGroup()
        }
        if (!settings.dimensions.hidden) {
            impl.startReplaceGroup(1214165140)
            val dimensionsEnabled = state.dimensionsEnabled
            val dimensions = settings.dimensions
            val details = settings.dimensionDetails
            // Sizes are passed as given or replaced by a fresh empty list; either way an empty
            // list keeps the size grid hidden.
            val sizes = if (!videoSizes.isEmpty()) videoSizes else emptyList()
            // Dimension and size picks use separate wrappers, EventLambdas 12 and 13, though both
            // are rebuilt under the same onEvent-slot condition.
            val onEventBits = dirty and 0x70
            val dimensionChanged = onEventBits == 32
            var onDimension = impl.rememberedValue()
            if (dimensionChanged || onDimension == empty) {
                onDimension = EventLambdas(12, onEvent)
                impl.updateRememberedValue(onDimension)
            }
            val dimensionCallback = onDimension as (Any?) -> Unit
            val sizeChanged = onEventBits == 32
            var onSize = impl.rememberedValue()
            if (sizeChanged || onSize == empty) {
                onSize = EventLambdas(13, onEvent)
                impl.updateRememberedValue(onSize)
            }
            videoDimensionsSection(dimensionsEnabled, dimensions, details, sizes, dimensionCallback, onSize as (Any?) -> Unit, impl, 0)
            UiComponentsKt.spacerSmall(impl, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1214867631)
            impl.endReplaceGroup()
        }
        // Quality is shown only when it is not hidden and at least one option is visible, the same
        // condition videoQualityField checks again.
        if (!quality.hidden && quality.options.any { !it.hidden }) {
            impl.startReplaceGroup(1214920951)
            val onEventChanged = (dirty and 0x70) == 32
            var onQuality = impl.rememberedValue()
            if (onEventChanged || onQuality == empty) {
                onQuality = EventLambdas(14, onEvent)
                impl.updateRememberedValue(onQuality)
            }
            videoQualityField(quality, onQuality as (Any?) -> Unit, impl, 0)
            UiComponentsKt.spacerMedium(impl, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1215159279)
            impl.endReplaceGroup()
        }
        if (!duration.hidden) {
            impl.startReplaceGroup(1215220163)
            // Example: value "5" gives 5; value null with defaultValue "10" gives 10; values that
            // do not parse fall back to 8.
            val durationValue = duration.value?.toIntOrNull() ?: duration.defaultValue?.toIntOrNull() ?: 8
            val onEventChanged = (dirty and 0x70) == 32
            var onDuration = impl.rememberedValue()
            if (onEventChanged || onDuration == empty) {
                onDuration = EventLambdas(15, onEvent)
                impl.updateRememberedValue(onDuration)
            }
            DurationFieldKt.durationField(duration, durationValue, onDuration as (Any?) -> Unit, Modifier.sentryTag("VideoSettingsBottomSheetContent"), false, impl, 0)
            UiComponentsKt.spacerMedium(impl, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1215662223)
            impl.endReplaceGroup()
        }
        // Quantity is only offered when more than one value can be picked
        val quantityVisible = if (quantity.hidden) {
            false
        } else {
            // Examples: three visible options show the field and one does not. With no visible
            // options, maxValue 4 shows it, while a null maxValue counts as 1 and hides it.
            // videoQuantityField itself draws nothing when options is null.
            val visibleCount = quantity.options?.count { !it.hidden } ?: 0
            if (visibleCount > 0) visibleCount > 1 else (quantity.maxValue ?: 1L) > 1L
        }
        if (quantityVisible) {
            impl.startReplaceGroup(1215716659)
            val onEventChanged = (dirty and 0x70) == 32
            var onQuantity = impl.rememberedValue()
            if (onEventChanged || onQuantity == empty) {
                onQuantity = EventLambdas(16, onEvent)
                impl.updateRememberedValue(onQuantity)
            }
            videoQuantityField(quantity, onQuantity as (Any?) -> Unit, impl, 0)
            UiComponentsKt.spacerMedium(impl, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1215958831)
            impl.endReplaceGroup()
        }
        if (!audio.hidden) {
            impl.startReplaceGroup(1216020397)
            val modifier = Modifier.sentryTag("VideoSettingsBottomSheetContent")
            val descriptionRes: Int? = R.string.video_gen_settings_audio_description
            val description = audio.description
            // A missing value falls back to defaultValue and then to false.
            val checked = audio.value ?: audio.defaultValue ?: false
            val onEventChanged = (dirty and 0x70) == 32
            var onAudio = impl.rememberedValue()
            if (onEventChanged || onAudio == empty) {
                onAudio = EventLambdas(17, onEvent)
                impl.updateRememberedValue(onAudio)
            }
            SettingSwitchesKt.switchRow(modifier, R.string.video_gen_settings_audio_title, descriptionRes, description, checked, false, onAudio as (Any?) -> Unit,
                impl, 0, 163)
            UiComponentsKt.spacerMedium(impl, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1216575855)
            impl.endReplaceGroup()
        }
        // options and optionsCopy are the same form.options reference and are read interchangeably
        // below.
        val options = form.options
        val optionsCopy = form.options
        if (!options.privacy.hidden) {
            impl.startReplaceGroup(1216662407)
            val privacy = optionsCopy.privacy
            // restricted and disabled feed separate arguments: restricted sets toggleEnabled,
            // disabled sets editable, and only disabled adds the note.
            val toggleEnabled = !privacy.restricted
            // A null privacy value is shown as not private.
            val isPrivate = privacy.value ?: false
            val privacyState = optionsCopy.privacy
            val editable = !privacyState.disabled
            val privacyTitle = privacyState.title
            val privacyDescription = privacyState.description
            val onEventChanged = (dirty and 0x70) == 32
            var onPrivacy = impl.rememberedValue()
            if (onEventChanged || onPrivacy == empty) {
                onPrivacy = EventLambdas(24, onEvent)
                impl.updateRememberedValue(onPrivacy)
            }
            PrivacyToggleKt.privacyToggle(toggleEnabled, isPrivate, onPrivacy as (Any?) -> Unit, Modifier.sentryTag("VideoSettingsBottomSheetContent"), editable, privacyTitle, privacyDescription,
                impl, 0, 8)
            if (optionsCopy.privacy.disabled) {
                impl.startReplaceGroup(1217320258)
                SheetHelpers.disabledNote(getStringRes(impl, R.string.video_privacy_disabled),
                    Modifier.sentryTag("VideoSettingsBottomSheetContent"), impl, 0)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1217486511)
                impl.endReplaceGroup()
            }
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1217500399)
            impl.endReplaceGroup()
        }
        UiComponentsKt.spacerSmall(impl, 0)
        // The advanced block appears when any one of prompt, seed, strength or enhance is visible.
        if (settings.advancedPrompt.hidden && settings.advancedSeed.hidden && settings.advancedStrength.hidden && settings.advancedEnhance.hidden) {
            impl.startReplaceGroup(1217678959)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1217583820)
            // Masking with 0x7e forwards only the state and onEvent slots, matching
            // advancedSettings' two parameters.
            advancedSettings(state, onEvent, impl, dirty and 0x7e)
            UiComponentsKt.spacerExtraLarge(impl, 0)
            impl.endReplaceGroup()
        }
        val onEventBits = dirty and 0x70
        val actionChanged = onEventBits == 32
        var onAction = impl.rememberedValue()
        if (actionChanged || onAction == empty) {
            // SettingsEventLambda 0 is the action row and 1 is the generate button; both wrap the
            // same onEvent.
            onAction = SettingsEventLambda(0, onEvent)
            impl.updateRememberedValue(onAction)
        }
        SettingSwitchesKt.actionRow(onAction as () -> Unit, impl, 0)
        UiComponentsKt.spacerLarge(impl, 0)
        impl.endNode()
        val cost = form.cost
        // Without a cost no generate button is drawn, and buttonHeight keeps its last value.
        if (cost == null) {
            impl.startReplaceGroup(711643763)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(711643764)
            val costValue = cost.toInt()
            val generating = form.generating
            val limitlessNote = getStringRes(impl, R.string.generate_settings_limitless_note_video)
            // The limitless note is passed only when form.limitless is true; otherwise the button
            // gets null.
            val note = if (form.limitless) limitlessNote else null
            var onHeight = impl.rememberedValue()
            if (onHeight == empty) {
                // Stored once, because it only forwards the reported height into buttonHeight.
                onHeight = IntForwarder(buttonHeight, 14)
                impl.updateRememberedValue(onHeight)
            }
            val heightCallback = onHeight as (Any?) -> Unit
            val generateChanged = onEventBits == 32
            var onGenerate = impl.rememberedValue()
            if (generateChanged || onGenerate == empty) {
                onGenerate = SettingsEventLambda(1, onEvent)
                impl.updateRememberedValue(onGenerate)
            }
            GenerateButtonKt.generateButton(costValue, generating, heightCallback, onGenerate as () -> Unit, null, note, false, impl, 3078, 80)
            impl.endReplaceGroup()
        }
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> videoSettingsContent(state, onEvent, c, changed or 1) })
    }
}

/**
 * Lays out size options as a column of rows of equally weighted chips, with empty cells padding
 * the last row.
 */
fun videoSizeChipRow(enabled: Boolean, list: List<VideoSizeOption>, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val impl = composer as ea.j0_2
    impl.startRestartGroup(1055807483)
    var dirty = (if (impl.changed(enabled)) 4 else 2) or changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (impl.changedInstance(list)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (impl.changedInstance(onEvent)) 256 else 128)
    }
    if (impl.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
        // More than three sizes are split over two rows
        var columns = list.size
        // Examples: 4 sizes give (4+1)/2 = 2 columns, 5 give 3, 7 give 4, and 3 or fewer stay in
        // one row.
        if (columns > 3) {
            columns++
            columns /= 2
        }
        // An empty list would give 0 columns. The floor of 1 keeps list.chunked from getting a
        // size it rejects; with no items it still yields no rows.
        if (columns < 1) {
            columns = 1
        }
        val tag = Modifier.sentryTag("VideoSizeChipRow")
        val modifierCompanion = androidx.compose.ui.Modifier
        val modifier = tag.c(xa.h_2.a(modifierCompanion.fillMaxWidth(1.0f), if (enabled) 1.0f else 0.5f))
        val columnPolicy = c9.z_2.a(c9.l_2.g(Spacing.small), androidx.compose.ui.Alignment.Start, impl, 0)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ea.s_2.I(impl, columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(impl, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(impl, keyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(impl, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(impl, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        impl.startReplaceGroup(-497680116)
        val rows = list.chunked(columns)
        for (row in rows) {
            val rowModifier = modifierCompanion.fillMaxWidth(1.0f).height(IntrinsicSize.Min)
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy = c9.k2_2.a(c9.l_2.g(Spacing.small), verticalAlignment, impl, 48)
            val rowKeyHash = impl.compositeKeyHashCode.hashCode()
            val rowLocalMap = impl.currentCompositionLocalMap
            val rowMaterialized = impl.materialize(rowModifier)
            val rowFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(rowFactory)
            } else {
                impl.useNode()
            }
            ea.s_2.I(impl, rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            ea.s_2.I(impl, rowLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            ea.s_2.I(impl, rowKeyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
            ea.s_2.E(impl, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            ea.s_2.I(impl, rowMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            impl.startReplaceGroup(1535203713)
            for (option in row) {
                val selected = option.selected
                // A chip is enabled only when the whole row is enabled and the option itself is
                // not disabled.
                val chipEnabled = enabled && !option.disabled
                // Highlighting is dropped while the row is disabled.
                val highlighted = option.highlighted && enabled
                val chipSize = IconSizes.chipSize
                // The weight is the constant 1f, so this guard and the Float.MAX_VALUE clamp below
                // leave it unchanged.
                if (!(1.0f > 0.0f)) {
                    d9.a_2.a("invalid weight; must be greater than zero")
                }
                val chipModifier = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true).fillMaxHeight(1.0f)
                // The click handler is rebuilt when the onEvent slot reads 256 or the option
                // object changes; it captures both.
                val clickChanged = ((dirty and 0x380) == 256) or impl.changedInstance(option)
                var onClick = impl.rememberedValue()
                if (clickChanged || onClick == Composer.Empty) {
                    onClick = SelectLambda(29, onEvent, option)
                    impl.updateRememberedValue(onClick)
                }
                ChipComponents.leoChip(selected, chipModifier, false, chipEnabled, null, chipSize, highlighted, onClick as () -> Unit,
                    oa.k_2.d(-1650416534, LabelContent(26, option), impl), impl, 100663296, 20)
            }
            impl.endReplaceGroup()
            impl.startReplaceGroup(1535238492)
            // Empty weighted cells keep the chips of a short row aligned with the full rows
            val fillers = columns - row.size
            // Example: 5 sizes give 3 columns; the second row has 2 chips and receives 1 empty
            // cell of weight 1.
            repeat(fillers) {
                if (!(1.0f > 0.0f)) {
                    d9.a_2.a("invalid weight; must be greater than zero")
                }
                c9.e_2.g(impl, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
            }
            impl.endReplaceGroup()
            // Closes this row's node; the impl.endReplaceGroup() just before it ends the filler group.
            impl.endNode()
        }
        impl.endReplaceGroup()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> videoSizeChipRow(enabled, list, onEvent, c, changed or 1) })
    }
}
