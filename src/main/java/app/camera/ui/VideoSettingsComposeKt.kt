/*
 * Builds the video generation settings screen in Jetpack Compose by calling the Composer directly.
 * Each function opens a restart group, folds per-argument change flags into a dirty mask, and
 * skips its body when nothing changed. VideoSettingsBottomSheetContent reads state.configuration
 * and state.settings and lays out the sections in a fixed order, delegating to VideoDimensions,
 * VideoQualityField, VideoQuantityField, LegacyVideoStyleDropDown and AdvancedSettings;
 * VideoDimensions in turn picks VideoDimensionsDropDown, VideoDimensionsChipRow and
 * VideoSizeChipRow. User actions only travel upward through onEvent callbacks, which are wrapped
 * in remembered lambdas. Values remembered in the composer's slot table depend on every start and
 * end call staying paired and in the same order on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.camera.ui


import ai.leonardo.leonardo.R

import androidx.compose.runtime.mutableStateOf
import app.ui.HeightCaptureLambda

import ar.ComparatorAdapter

import app.generation.ComposableContentLambda
import app.generation.ComposeLambda2

import app.subscription2.BlueprintEvent
import app.subscription2.DimensionChipContent

import cn.DurationSelector

import app.fieldconfig.DimensionOption
import app.fieldconfig.PrivateModeFieldConfiguration
import app.fieldconfig.VideoDimensionsFieldConfiguration
import app.fieldconfig.VideoQualityFieldConfiguration

import app.compose.screen.ChipRowRestartLambda

import app.media3.ActionHandler
import app.media3.SizeChangedLambda

import app.payment.rememberIntState
import app.payment.setCompositeKeyHash
import app.payment.stringResourceInGroup

import app.more.ToggleStateLambda

import app.compose.GenerateButton

import app.ui.fields.DimensionsHeader
import app.ui.fields.DurationField
import app.ui.fields.SectionHeader

import app.purchase.StyleSelectionLambda

import app.editor.action.AspectRatio
import app.editor.action.ItemComparator

import app.ui3.DisabledNotice
import app.ui3.SwitchLambda
import app.ui3.nestedScrollModifier
import app.ui3.pxToDp

import app.model4.StyleDomain

import app.flow3.LambdaDispatch

import app.billing4.c3_2

import app.generation.ui.PrivateModeToggle

import app.presets.EditorEvent
import app.presets.MotionElementDefaults
import app.presets.CaldaZaContent
import app.presets.VideoSizeChip

import app.schema.type.aspectRatioIcon

import app.blueprint3.DefaultValueFactory

import v8.b2_2
import v8.i2_2
import v8.j1_2

import app.coroutines2.ResetSettingsButton
import app.coroutines2.SheetVisibilityEffect
import app.coroutines2.StyleSelectLambda
import app.coroutines2.ToggleSetting

import app.ui5.ExtraLargeSpacer
import app.ui5.LargeSpacer
import app.ui5.LeoBottomSheet
import app.ui5.MediumSpacer
import app.ui5.SectionSpacer
import app.ui5.SmallSpacer
import app.ui5.spacingMedium
import app.ui5.spacingSmall

import app.state8.d1_2
import androidx.compose.runtime.Composer as g0_2
import androidx.compose.runtime.MutableState as x0_2

import app.ui.components.DropDownMenu
import app.ui.components.ExpandableSection
import app.ui.components.LeoChip
import app.ui.components.LeoDropDown
import app.ui.components.LeoDropDownItem
import app.ui.components.LeoText
import app.ui.components.SelectorButton
import app.ui.components.smallChipSize

import app.theme.leoColors
import app.theme.leoTypography
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Passed together with the full-width modifier when the motion elements selector button is sized
 * in VideoSettingsBottomSheetContent.
 */
val largeSpacing: Float = 52f
val smallSpacing: Float = 14f

// Orders the dimension options before they are shown.
val defaultShape = ComparatorAdapter(8, ItemComparator(13))

/**
 * Shows a collapsible section whose expanded flag is read from
 * state.settings.extras.advancedExpanded. The section body is a composable lambda built from
 * SettingsContentLambda(state, onEvent, 0), and the toggle callback is an EditorEvent wrapping
 * onEvent. The function holds no expansion state of its own, so toggling only takes effect once
 * onEvent leads to a new state with a different advancedExpanded value. In changed, bits 1-3 carry
 * the caller's flags for state and bits 4-6 those for onEvent.
 */
fun AdvancedSettings(state: CaldaZaContent, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
  val impl = composer as g0_2
  impl.startRestartGroup(-278769515)
  // The state slot is always compared here, even if the caller already supplied flags for it. 4
  // means changed and 2 means unchanged, and the caller's bits are OR-ed on top.
  var dirty = (if (impl.changedInstance(state)) 4 else 2) or changed
  // onEvent is compared only when the caller left its three-bit slot at zero, meaning unknown.
  // Otherwise the caller's verdict is trusted.
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (impl.changedInstance(onEvent)) 32 else 16)
  }
  // The mask 0x13 keeps the force bit and the "unchanged" bit of both slots. A result of exactly
  // 18 (2 + 16) means both arguments are unchanged, so the body may be skipped unless the composer
  // forces execution.
  if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
    val modifier = Modifier.sentryTag("AdvancedSettings")
    val title = ey.k_2.K(impl, R.string.generate_advanced_settings_title)
    val expanded = state.settings.extras.advancedExpanded
    // True only when onEvent's slot reports 32 ("changed"). Only then is the cached toggle lambda
    // discarded.
    val onEventChanged = (dirty and 0x70) == 32
    // The remembered slot holds the toggle callback across recompositions. Composer.Empty marks
    // the first pass, where no value has been stored yet.
    var onToggle = impl.rememberedValue()
    if (onEventChanged || onToggle === Composer.Empty) {
      onToggle = EditorEvent(25, onEvent)
      impl.updateRememberedValue(onToggle)
    }
    // The trailing 24576 sets a flag in the slot of the fifth argument, the content lambda, so the
    // callee can treat it as stable.
    ExpandableSection(
      modifier,
      title,
      expanded,
      onToggle as () -> Unit,
      oa.k_2.d(-1122542484, SettingsContentLambda(state, onEvent, 0), impl),
      impl,
      24576,
    )
  } else {
    // Skipping keeps the previously emitted nodes and slots as they are. This path is only valid
    // because nothing in the body was read.
    impl.skipToGroupEnd()
  }
  // endRestartGroup returns a scope only when something in this group can trigger recomposition.
  // Registering StateRestartLambda lets the composer rerun this function alone with the same
  // arguments.
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope(StateRestartLambda(state, onEvent, changed, 1))
  }
}

/**
 * Shows a full-width drop-down that lists the names of styles and displays the selected style's
 * name as its value, followed by a large spacer. When no style is selected, or its name is blank,
 * nothing at all is emitted. Selecting an item calls a remembered SwitchLambda built from styles
 * and onEvent.
 */
fun LegacyVideoStyleDropDown(
  selectedStyle: StyleDomain?,
  styles: Set<StyleDomain>,
  onEvent: (Any?) -> Unit,
  composer: Composer,
  changed: Int,
) {
  val impl = composer as g0_2
  impl.startRestartGroup(-1933231278)
  // There are three slots: selectedStyle (4/2), styles (32/16) and onEvent (256/128). All three
  // are compared unconditionally, with the caller's changed bits OR-ed in.
  val dirty = changed or (if (impl.changedInstance(selectedStyle)) 4 else 2) or (if (impl.changedInstance(styles)) 32 else 16) or
    (if (impl.changedInstance(onEvent)) 256 else 128)
  // 146 = 2 + 16 + 128, meaning all three arguments are unchanged. Together with a clear force
  // bit, that allows skipping.
  if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
    val selectedName = selectedStyle?.name
    // This early exit still has to close the restart group and register the restart lambda.
    // Otherwise the group started above would stay open, and a later selection could not recompose
    // this function.
    if (selectedName == null || selectedName.isBlank()) {
      val scope = impl.endRestartGroup()
      if (scope != null) {
        scope.updateScope(StyleDropDownRestartLambda(selectedStyle, styles, onEvent, changed, 0))
      }
      return
    }
    val label = ey.k_2.K(impl, R.string.video_gen_styles_button)
    // Items are built from names only, with no icons. Order follows the iteration order of the
    // styles set.
    val items = styles.map { LeoDropDownItem(null, it.name, null) }
    val fillWidth = i2_2.e(Modifier, 1.0f)
    val modifier = Modifier.sentryTag("LegacyVideoStyleDropDown").then(fillWidth)
    // The selection lambda captures styles. So it is rebuilt when the set instance changes or when
    // onEvent is flagged as changed (256).
    val invalid = impl.changedInstance(styles) or ((dirty and 0x380) == 256)
    var onSelect = impl.rememberedValue()
    if (invalid || onSelect === Composer.Empty) {
      onSelect = SwitchLambda(28, styles, onEvent)
      impl.updateRememberedValue(onSelect)
    }
    LeoDropDown(
      VideoSettingsSingletons.stylesIcon,
      label,
      selectedName,
      modifier,
      false,
      false,
      onSelect as (Any?) -> Unit,
      items,
      impl,
      3078,
      48,
    )
    LargeSpacer(impl, 0)
  } else {
    impl.skipToGroupEnd()
  }
  // This is the normal exit, shared by the drawn and skipped paths. It registers the same kind of
  // restart lambda as the early exit, with a different trailing argument.
  val scope = impl.endRestartGroup()
  if (scope == null) {
    return
  }
  scope.updateScope(StyleDropDownRestartLambda(selectedStyle, styles, onEvent, changed, 1))
}

/**
 * Shows the dimension picker followed by optional size chips and a notice when disabled. Options
 * are sorted with defaultShape. Six or more options use VideoDimensionsDropDown, fewer use
 * VideoDimensionsChipRow, and a single option shows only the header. The caller's change flags are
 * re-packed so each child receives the bits for its own arguments.
 */
fun VideoDimensions(
  enabled: Boolean,
  dimensionsField: VideoDimensionsFieldConfiguration,
  dimensionLimits: Map<*, *>,
  sizeChips: List<VideoSizeChip>,
  onDimensionSelected: (Any?) -> Unit,
  onSizeSelected: (Any?) -> Unit,
  composer: Composer,
  changed: Int,
) {
  val impl = composer as g0_2
  impl.startRestartGroup(-1997695331)
  // Six slots, in order: enabled (4/2), dimensionsField (32/16), dimensionLimits (256/128),
  // sizeChips (2048/1024), onDimensionSelected (16384/8192) and onSizeSelected (131072/65536).
  val dirty = changed or (if (impl.changed(enabled)) 4 else 2) or (if (impl.changedInstance(dimensionsField)) 32 else 16) or
    (if (impl.changedInstance(dimensionLimits)) 256 else 128) or (if (impl.changedInstance(sizeChips)) 2048 else 1024) or
    (if (impl.changedInstance(onDimensionSelected)) 16384 else 8192) or (if (impl.changedInstance(onSizeSelected)) 131072 else 65536)
  var multipleOptions = true
  // 74898 is the sum 2 + 16 + 128 + 1024 + 8192 + 65536, meaning all six arguments are unchanged.
  if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
    // Sorting happens on every run of the body. The sorted list, not the field's own order,
    // decides both the count check and the display order.
    val options = dimensionsField.options().sortedWith(defaultShape)
    // With no options at all, nothing is emitted, including the header and the disabled notice.
    if (options.isEmpty()) {
      val scope = impl.endRestartGroup()
      if (scope != null) {
        scope.updateScope(DimensionsRestartLambda(
          enabled, dimensionsField, dimensionLimits, sizeChips, onDimensionSelected, onSizeSelected, changed, 0,
        ))
      }
      return
    }
    if (options.size <= 1) {
      multipleOptions = false
    }
    // A lone option with no size chips leaves nothing to choose, so nothing is drawn while
    // enabled. When disabled, the header and the disabled notice still appear. For example, one
    // option, no chips and enabled=false gives header, spacer, notice.
    if (!multipleOptions && sizeChips.isEmpty() && enabled) {
      val scope = impl.endRestartGroup()
      if (scope != null) {
        scope.updateScope(DimensionsRestartLambda(
          enabled, dimensionsField, dimensionLimits, sizeChips, onDimensionSelected, onSizeSelected, changed, 1,
        ))
      }
      return
    }
    // Shifting right by 3 moves each slot down by one position. dimensionsField's bits (0x70)
    // therefore land in 0xe, the first slot of DimensionsHeader.
    val shifted = dirty shr 3
    DimensionsHeader(dimensionsField, impl, shifted and 0xe)
    if (multipleOptions) {
      impl.startReplaceGroup(2020828653)
      SmallSpacer(impl, 0)
      // Many options go into a drop-down, a few are shown as chips.
      if (options.size >= 6) {
        impl.startReplaceGroup(2020898713)
        // The flags are re-packed for the drop-down's argument order. enabled stays at 0xe,
        // dimensionLimits moves from 0x380 to 0x1c00 by shifting left 3, and onDimensionSelected
        // stays at 0xe000. selectedId gets no flags, so the callee compares it itself.
        VideoDimensionsDropDown(
          enabled,
          options,
          dimensionsField.selectedId,
          dimensionLimits,
          onDimensionSelected,
          impl,
          (dirty and 0xe) or ((dirty shl 3) and 0x1c00) or (0xe000 and dirty),
        )
        impl.endReplaceGroup()
      } else {
        impl.startReplaceGroup(2021232087)
        // shifted and 0x1c00 is onDimensionSelected's slot (0xe000 before the shift), which is
        // where VideoDimensionsChipRow's changed argument expects the onEvent flags. enabled stays
        // at 0xe.
        VideoDimensionsChipRow(
          (shifted and 0x1c00) or (dirty and 0xe),
          dimensionsField.selectedId,
          options,
          onDimensionSelected,
          impl,
          enabled,
        )
        impl.endReplaceGroup()
      }
      impl.endReplaceGroup()
    } else {
      // Empty replace groups in else branches keep the slot table shaped the same whichever branch
      // runs. That way the composer can match groups correctly when a condition flips.
      impl.startReplaceGroup(2021497509)
      impl.endReplaceGroup()
    }
    if (!sizeChips.isEmpty()) {
      impl.startReplaceGroup(2021536910)
      SmallSpacer(impl, 0)
      // The shifts move sizeChips' flags from 0x1c00 down to 0x70 and onSizeSelected's from
      // 0x70000 down to 0x380. These match VideoSizeChipRow's second and third slots.
      VideoSizeChipRow(
        enabled,
        sizeChips,
        onSizeSelected,
        impl,
        (dirty and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shr 9) and 0x380),
      )
      impl.endReplaceGroup()
    } else {
      impl.startReplaceGroup(2021712773)
      impl.endReplaceGroup()
    }
    // The notice is independent of the early exits above. It appears whenever at least one option
    // exists and the pass got past the lone-option check.
    if (!enabled) {
      impl.startReplaceGroup(2021737480)
      SmallSpacer(impl, 0)
      DisabledNotice(
        ey.k_2.K(impl, R.string.video_gen_video_dimensions_disabled),
        Modifier.sentryTag("VideoDimensions"),
        impl,
        0,
      )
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
    scope.updateScope(DimensionsRestartLambda(
      enabled, dimensionsField, dimensionLimits, sizeChips, onDimensionSelected, onSizeSelected, changed, 2,
    ))
  }
}

/**
 * Lays out one chip per dimension option in a single row with small spacing. Each chip gets an
 * icon chosen from AspectRatio.fromValue(option.id) plus the option's tooltip and disabled flag.
 * The chip content comes from DimensionChipContent, which receives the option, enabled, selectedId
 * and onEvent. Unlike the other functions, changed is the first parameter and enabled the last,
 * but the flag slots still follow the order enabled, options, selectedId, onEvent.
 */
fun VideoDimensionsChipRow(
  changed: Int,
  selectedId: String?,
  options: List<DimensionOption>,
  onEvent: (Any?) -> Unit,
  composer: Composer,
  enabled: Boolean,
) {
  val impl = composer as g0_2
  impl.startRestartGroup(1733880568)
  var dirty = (if (impl.changed(enabled)) 4 else 2) or changed or (if (impl.changedInstance(options)) 32 else 16) or
    (if (impl.changed(selectedId)) 256 else 128)
  // onEvent is compared only if the caller passed no flags for slot 0xc00. When VideoDimensions
  // forwarded a known flag, that flag is used as given.
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (impl.changedInstance(onEvent)) 2048 else 1024)
  }
  // 1170 = 2 + 16 + 128 + 1024, meaning all four tracked arguments are unchanged.
  if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
    // The value passed alongside the row modifier is 1.0f when enabled and 0.5f otherwise. The row
    // is also sized with IntrinsicSize.Min.
    val alphaModifier = qa.h_2.a(v8.e_2.s(Modifier, androidx.compose.foundation.layout.IntrinsicSize.Min), if (enabled) 1.0f else 0.5f)
    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    val arrangement = v8.k_2.g(spacingSmall)
    val rowModifier = Modifier.sentryTag("VideoDimensionsChipRow").then(alphaModifier)
    val measurePolicy = b2_2.a(arrangement, verticalAlignment, impl, 48)
    val keyHash = impl.compositeKeyHashCode.hashCode()
    val localMap = impl.currentCompositionLocalMap
    val materialized = na.a_2.c(rowModifier, impl)
    val factory = ComposeUiNode.Constructor
    // This inline layout emission follows a fixed pattern. Start a reusable node, create it on
    // first insertion or reuse it later, then set the measure policy, composition locals, key hash
    // and modifier. It must be closed by the matching endNode.
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, impl)
    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, impl)
    x9.q_2.I(keyHash, ComposeUiNode.SetCompositeKeyHash, impl)
    x9.q_2.E(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    x9.q_2.I(materialized, ComposeUiNode.SetModifier, impl)
    // The per-option loop sits in its own replace group. A change in the number of options
    // therefore only reshapes this group.
    impl.startReplaceGroup(-335146165)
    for (option in options) {
      // The icon is looked up from the option's id on every pass, so ids that
      // AspectRatio.fromValue cannot map depend entirely on how that function and aspectRatioIcon
      // handle them.
      val icon = aspectRatioIcon(AspectRatio.fromValue(option.id))
      android.support.v4.media.session.b_2.a(
        option.tooltip,
        option.disabled,
        null,
        oa.k_2.d(-1235813391, DimensionChipContent(option, enabled, selectedId, onEvent, icon), impl),
        impl,
        24582,
      )
    }
    impl.endReplaceGroup()
    impl.endNode()
  } else {
    impl.skipToGroupEnd()
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope(DimensionChipRowRestartLambda(enabled, options, selectedId, onEvent, changed))
  }
}

/**
 * Shows a selector button that opens a menu of dimension options, in a box. The button label is
 * the selected option's short label, or the full label when its id is "auto". When the button's
 * size is reported, the menu width may be fixed to match. Picking an item goes through an
 * ActionHandler built from onEvent and the expanded state.
 */
fun VideoDimensionsDropDown(
  enabled: Boolean,
  options: List<DimensionOption>,
  selectedId: String?,
  dimensionLimits: Map<*, *>,
  onEvent: (Any?) -> Unit,
  composer: Composer,
  changed: Int,
) {
  val impl = composer as g0_2
  impl.startRestartGroup(574277759)
  val dirtyBase = (if (impl.changed(enabled)) 4 else 2) or changed or (if (impl.changedInstance(options)) 32 else 16) or
    (if (impl.changed(selectedId)) 256 else 128)
  // onEvent is always compared (16384/8192). dimensionLimits (2048/1024) is compared only when the
  // caller left that slot empty.
  val dirty = (if ((changed and 0xc00) == 0) dirtyBase or (if (impl.changedInstance(dimensionLimits)) 2048 else 1024) else dirtyBase) or
    (if (impl.changedInstance(onEvent)) 16384 else 8192)
  // 9362 = 2 + 16 + 128 + 1024 + 8192, so all five tracked arguments must be unchanged to skip.
  if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
    // If selectedId matches no option, or is null, the first option is shown as selected. For an
    // empty list the result is null.
    val selectedOption = options.firstOrNull { it.id == selectedId } ?: options.firstOrNull()
    val empty = Composer.Empty
    // The expanded state and the measured-width state are stored in separate remembered slots.
    // Their order of reads must not change between passes.
    var expandedInit = impl.rememberedValue()
    if (expandedInit === empty) {
      expandedInit = DefaultValueFactory(18)
      impl.updateRememberedValue(expandedInit)
    }
    val expandedState = ka.m_2.e(arrayOf<Any>(), expandedInit as () -> Any?, impl, 48) as x0_2
    var widthHolder = impl.rememberedValue()
    if (widthHolder === empty) {
      // The width starts out null, which leaves the menu at its default width until a size is
      // stored.
      widthHolder = mutableStateOf(null)
      impl.updateRememberedValue(widthHolder)
    }
    val menuWidthState = widthHolder as x0_2
    val boxTag = Modifier.sentryTag("VideoDimensionsDropDown")
    val alpha = if (enabled) 1.0f else 0.5f
    val modifierCompanion = Modifier
    val boxModifier = boxTag.c(qa.h_2.a(modifierCompanion, alpha))
    val boxPolicy = v8.q_2.d(androidx.compose.ui.Alignment.TopStart, false)
    val keyHash = impl.compositeKeyHashCode.hashCode()
    val localMap = impl.currentCompositionLocalMap
    val materialized = na.a_2.c(boxModifier, impl)
    val factory = ComposeUiNode.Constructor
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    x9.q_2.I(boxPolicy, ComposeUiNode.SetMeasurePolicy, impl)
    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, impl)
    x9.q_2.I(keyHash, ComposeUiNode.SetCompositeKeyHash, impl)
    x9.q_2.E(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    x9.q_2.I(materialized, ComposeUiNode.SetModifier, impl)
    val title = ey.k_2.K(impl, R.string.video_gen_video_dimensions_title)
    var label: String?
    if (selectedOption != null) {
      // "Auto" matches case-insensitively. For example, id "AUTO" with label "Automatic" and
      // shortLabel "A" shows "Automatic", while id "16:9" with shortLabel "16:9" shows the short
      // label.
      val isAuto = selectedOption.id.equals("auto", ignoreCase = true)
      label = selectedOption.label
      if (!isAuto) {
        val shortLabel = selectedOption.shortLabel
        if (shortLabel != null) {
          label = shortLabel
        }
      }
    } else {
      label = null
    }
    // With no selected option, the label becomes an empty string rather than null.
    if (label == null) {
      label = ""
    }
    val expanded = expandedState.value as Boolean
    val fillWidth = i2_2.e(modifierCompanion, 1.0f)
    // The click lambda captures expandedState, so it is rebuilt whenever the composer reports that
    // state object as changed.
    val expandedChanged = impl.f(expandedState)
    var onClick = impl.rememberedValue()
    if (expandedChanged || onClick === empty) {
      onClick = ToggleStateLambda(21, expandedState)
      impl.updateRememberedValue(onClick)
    }
    val buttonModifier = Modifier.sentryTag("VideoDimensionsDropDown").then(fillWidth)
    var onSizeChanged = impl.rememberedValue()
    if (onSizeChanged === empty) {
      onSizeChanged = SizeChangedLambda(17, menuWidthState)
      impl.updateRememberedValue(onSizeChanged)
    }
    // Shifting left by 24 moves enabled's flags (0xe) into the slot of the ninth argument
    // (0xe000000). The constant adds fixed flags for other arguments.
    SelectorButton(
      label,
      onClick as () -> Unit,
      buttonModifier,
      expanded,
      VideoSettingsSingletons.dimensionsIcon,
      title,
      onSizeChanged as (Any?) -> Unit,
      null,
      enabled,
      impl,
      ((dirty shl 24) and 0xe000000) or 0x186180,
      128,
    )
    val menuExpanded = expandedState.value as Boolean
    val menuTag = Modifier.sentryTag("VideoDimensionsDropDown")
    // The menu takes the measured width of the button once it is known.
    val menuWidth = menuWidthState.value as androidx.compose.ui.unit.Dp?
    val widthModifier = (if (menuWidth != null) i2_2.p(modifierCompanion, menuWidth.a) else null) ?: modifierCompanion
    val menuModifier = menuTag.c(widthModifier)
    val dismissChanged = impl.f(expandedState)
    var onDismiss = impl.rememberedValue()
    if (dismissChanged || onDismiss === empty) {
      onDismiss = ToggleStateLambda(22, expandedState)
      impl.updateRememberedValue(onDismiss)
    }
    // The selection handler captures both onEvent and expandedState. So it is rebuilt when either
    // the state object changes or onEvent's slot is flagged 16384.
    val selectInvalid = impl.f(expandedState) or ((dirty and 0xe000) == 16384)
    var onSelect = impl.rememberedValue()
    if (selectInvalid || onSelect === empty) {
      onSelect = ActionHandler(onEvent, expandedState, 15)
      impl.updateRememberedValue(onSelect)
    }
    val selectOption = onSelect as (Any?) -> Unit
    // A new composable lambda is created per option on each pass. Each one receives the option,
    // selectedId, dimensionLimits and the shared selection handler.
    val menuItems = options.map { option ->
      composableLambdaInstance(-1720380686, true, ComposeLambda2(option, selectedId, dimensionLimits, selectOption, 7))
    }
    DropDownMenu(menuExpanded, menuModifier, onDismiss as () -> Unit, menuItems, impl, 0, 0)
    impl.endNode()
  } else {
    impl.skipToGroupEnd()
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope(ComposableContentLambda(enabled, options, selectedId, dimensionLimits, onEvent, changed))
  }
}

/**
 * Shows a section header and a row with one entry per option that is not hidden, sorted with
 * ItemComparator(11). The selected value is resolved before drawing, and each entry's content
 * comes from BlueprintEvent, which receives the option, that value and onEvent. When every option
 * is hidden, nothing is emitted.
 */
fun VideoQualityField(
  qualityField: VideoQualityFieldConfiguration,
  onEvent: (Any?) -> Unit,
  composer: Composer,
  changed: Int,
) {
  val impl = composer as g0_2
  impl.startRestartGroup(1809833073)
  val dirty = (if (impl.changedInstance(qualityField)) 4 else 2) or changed or (if (impl.changedInstance(onEvent)) 32 else 16)
  if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
    // Hidden options are dropped before sorting. An empty result becomes null, which triggers the
    // early exit below.
    val sorted = qualityField.options.filter { !it.hidden }.sortedWith(ItemComparator(11))
    val sortedOptions = if (sorted.isEmpty()) null else sorted
    if (sortedOptions == null) {
      val scope = impl.endRestartGroup()
      if (scope != null) {
        scope.updateScope(QualityFieldRestartLambda(qualityField, onEvent, changed, 0))
      }
      return
    }
    // The fallback chain is selectedValue, then defaultValue, then the first option that is
    // neither hidden nor disabled, taken from the unsorted list. For example, with no selection
    // and no default, options [hidden A, B disabled, C] resolve to C. If all of those are null,
    // the value stays null.
    var selectedValue = qualityField.selectedValue
    if (selectedValue == null) {
      selectedValue = qualityField.defaultValue
      if (selectedValue == null) {
        selectedValue = qualityField.options.firstOrNull { !it.hidden && !it.disabled }?.value
      }
    }
    // When the field has no title, a string resource is used inside its own group. The explicit
    // title branch opens an empty group with a different key so both paths keep a consistent slot
    // shape.
    var title = qualityField.title
    if (title == null) {
      title = stringResourceInGroup(impl, -212160246, R.string.video_gen_settings_quality_title, impl, false)
    } else {
      impl.startReplaceGroup(-212160742)
      impl.endReplaceGroup()
    }
    SectionHeader(title, qualityField.description, impl, 0, 0)
    SmallSpacer(impl, 0)
    val heightModifier = v8.e_2.s(Modifier, androidx.compose.foundation.layout.IntrinsicSize.Min)
    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    val arrangement = v8.k_2.g(spacingSmall)
    val rowModifier = Modifier.sentryTag("VideoQualityField").then(heightModifier)
    val measurePolicy = b2_2.a(arrangement, verticalAlignment, impl, 48)
    val keyHash = impl.compositeKeyHashCode.hashCode()
    val localMap = impl.currentCompositionLocalMap
    val materialized = na.a_2.c(rowModifier, impl)
    val factory = ComposeUiNode.Constructor
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, impl)
    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, impl)
    x9.q_2.I(keyHash, ComposeUiNode.SetCompositeKeyHash, impl)
    x9.q_2.E(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    x9.q_2.I(materialized, ComposeUiNode.SetModifier, impl)
    impl.startReplaceGroup(1455752602)
    // Entries appear in sorted order, but the selected value was chosen from the unsorted list.
    for (option in sortedOptions) {
      android.support.v4.media.session.b_2.a(
        option.tooltip,
        option.disabled,
        null,
        oa.k_2.d(-1154627589, BlueprintEvent(option, selectedValue, onEvent, 14), impl),
        impl,
        24582,
      )
    }
    impl.endReplaceGroup()
    impl.endNode()
  } else {
    impl.skipToGroupEnd()
  }
  val scope = impl.endRestartGroup()
  if (scope == null) {
    return
  }
  scope.updateScope(QualityFieldRestartLambda(qualityField, onEvent, changed, 1))
}

/**
 * Shows a header and a row with one entry per visible numeric option, sorted with
 * ItemComparator(12). Each entry's content is a QuantityChipContent that gets the parsed count and
 * the selected count. Nothing is emitted when the field is hidden or has no visible options.
 */
fun VideoQuantityField(
  quantityField: PrivateModeFieldConfiguration,
  onEvent: (Any?) -> Unit,
  composer: Composer,
  changed: Int,
) {
  val impl = composer as g0_2
  impl.startRestartGroup(-736246146)
  val dirty = (if (impl.changedInstance(quantityField)) 4 else 2) or changed or (if (impl.changedInstance(onEvent)) 32 else 16)
  if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
    val options = quantityField.options
    // A null options list and a list where every option is hidden are handled the same way.
    val visibleOptions = if (options != null) {
      val sorted = options.filter { !it.hidden }.sortedWith(ItemComparator(12))
      if (!sorted.isEmpty()) sorted else null
    } else {
      null
    }
    if (quantityField.hidden || visibleOptions == null) {
      val scope = impl.endRestartGroup()
      if (scope != null) {
        scope.updateScope(QuantityFieldRestartLambda(quantityField, onEvent, changed, 0))
      }
      return
    }
    // The selected count falls back to defaultCount, then to 1. So with neither set, the entry
    // whose value is "1" is the one compared as selected.
    val selectedCount = quantityField.selectedCount ?: quantityField.defaultCount ?: 1L
    var title = quantityField.title
    if (title == null) {
      // The fallback title is resolved inside its own group, and the other branch opens an empty
      // group, so both paths have the same structure.
      title = stringResourceInGroup(impl, 1137069944, R.string.video_gen_settings_quantity_title, impl, false)
    } else {
      impl.startReplaceGroup(1137069448)
      impl.endReplaceGroup()
    }
    SectionHeader(title, quantityField.description, impl, 0, 0)
    SmallSpacer(impl, 0)
    val heightModifier = v8.e_2.s(Modifier, androidx.compose.foundation.layout.IntrinsicSize.Min)
    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    val arrangement = v8.k_2.g(spacingSmall)
    val rowModifier = Modifier.sentryTag("VideoQuantityField").then(heightModifier)
    val measurePolicy = b2_2.a(arrangement, verticalAlignment, impl, 48)
    val keyHash = impl.compositeKeyHashCode.hashCode()
    val localMap = impl.currentCompositionLocalMap
    val materialized = na.a_2.c(rowModifier, impl)
    val factory = ComposeUiNode.Constructor
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, impl)
    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, impl)
    x9.q_2.I(keyHash, ComposeUiNode.SetCompositeKeyHash, impl)
    x9.q_2.E(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    x9.q_2.I(materialized, ComposeUiNode.SetModifier, impl)
    impl.startReplaceGroup(857136872)
    for (option in visibleOptions) {
      // Options whose value is not a number are skipped.
      val count = option.value.toIntOrNull()
      if (count != null) {
        android.support.v4.media.session.b_2.a(
          option.tooltip,
          option.disabled,
          null,
          oa.k_2.d(1785763636, QuantityChipContent(option, count, selectedCount, onEvent), impl),
          impl,
          24582,
        )
      }
    }
    impl.endReplaceGroup()
    impl.endNode()
  } else {
    impl.skipToGroupEnd()
  }
  val scope = impl.endRestartGroup()
  if (scope == null) {
    return
  }
  scope.updateScope(QuantityFieldRestartLambda(quantityField, onEvent, changed, 1))
}

/**
 * Hosts the settings in a LeoBottomSheet whose content comes from SettingsContentLambda(state,
 * onEvent, 1). A SheetVisibilityEffect is remembered from state and the sheet state and passed on
 * together with state.isVisible. Dismissal is routed through an EditorEvent wrapping onEvent.
 */
fun VideoSettingsBottomSheet(state: CaldaZaContent, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
  // isVisible is read before the restart group opens. It drives both the early exit and the
  // visibility effect.
  val isVisible = state.isVisible
  val impl = composer as g0_2
  impl.startRestartGroup(1843816518)
  // state is compared only when the caller left its slot at zero. Otherwise the caller's flags are
  // used as they are.
  var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(state)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (impl.changedInstance(onEvent)) 32 else 16)
  }
  if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
    val sheetState = c3_2.f(true, null, impl, 6, 2)
    // Nothing is emitted when state says the sheet is hidden and the sheet state's d() check is
    // also false. If either is true, the sheet is still composed.
    if (!isVisible && !sheetState.d()) {
      val scope = impl.endRestartGroup()
      if (scope != null) {
        scope.updateScope(StateRestartLambda(state, onEvent, changed, 0))
      }
      return
    }
    // The effect captures both state and sheetState, so it is rebuilt when either one changes.
    val invalid = impl.changedInstance(state) or impl.f(sheetState)
    var effect = impl.rememberedValue()
    val empty = Composer.Empty
    if (invalid || effect === empty) {
      effect = SheetVisibilityEffect(state, sheetState, null, 1)
      impl.updateRememberedValue(effect)
    }
    x9.q_2.i(isVisible, effect as (Any?, Any?) -> Any?, impl)
    val modifier = Modifier.sentryTag("VideoSettingsBottomSheet")
    val onEventChanged = (dirty and 0x70) == 32
    var onDismiss = impl.rememberedValue()
    if (onEventChanged || onDismiss === empty) {
      onDismiss = EditorEvent(24, onEvent)
      impl.updateRememberedValue(onDismiss)
    }
    LeoBottomSheet(
      modifier,
      sheetState,
      onDismiss as () -> Unit,
      false,
      null,
      false,
      oa.k_2.d(1188057482, SettingsContentLambda(state, onEvent, 1), impl),
      impl,
      1572864,
      57,
    )
  } else {
    impl.skipToGroupEnd()
  }
  val scope = impl.endRestartGroup()
  if (scope == null) {
    return
  }
  scope.updateScope(StateRestartLambda(state, onEvent, changed, 2))
}

/**
 * Lays out the scrollable settings column and, when a cost is known, a generate button after it in
 * the same box. Sections appear in a fixed order: title, duration, motion elements, styles or
 * legacy styles, dimensions, quality, clip length, quantity, audio, private mode, advanced
 * settings and reset. Every section is guarded by its field's hidden flag and sits in its own
 * replace group. Every callback is a remembered lambda around onEvent, rebuilt only when onEvent's
 * slot is flagged 32.
 */
fun VideoSettingsBottomSheetContent(state: CaldaZaContent, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
  val impl = composer as g0_2
  impl.startRestartGroup(1350332119)
  val dirtyBase = changed or (if (impl.changedInstance(state)) 4 else 2)
  val dirty = if ((changed and 0x30) == 0) dirtyBase or (if (impl.changedInstance(onEvent)) 32 else 16) else dirtyBase
  if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
    val remembered = impl.rememberedValue()
    val empty = Composer.Empty
    // Height of the generate button, used as bottom padding of the scrolling column.
    val buttonHeight = (if (remembered === empty) rememberIntState(0, impl) else remembered) as d1_2
    val bottomPadding = pxToDp(impl, buttonHeight.s())
    Modifier.sentryTag("VideoSettingsBottomSheetContent")
    val boxPolicy = v8.q_2.d(androidx.compose.ui.Alignment.TopStart, false)
    val keyHash = impl.compositeKeyHashCode.hashCode()
    val localMap = impl.currentCompositionLocalMap
    val modifierCompanion = Modifier
    val boxMaterialized = na.a_2.c(modifierCompanion, impl)
    val factory = ComposeUiNode.Constructor
    // This opens the outer box node. It stays open until the final endNode, so the generate button
    // becomes its second child after the column.
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    x9.q_2.I(boxPolicy, setMeasurePolicy, impl)
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    x9.q_2.I(localMap, setLocalMap, impl)
    val boxKeyHash: Int? = keyHash
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    x9.q_2.I(boxKeyHash, setKeyHash, impl)
    val applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    x9.q_2.E(impl, applyKeyHash)
    val setModifier = ComposeUiNode.SetModifier
    x9.q_2.I(boxMaterialized, setModifier, impl)
    val columnTag = Modifier.sentryTag("VideoSettingsBottomSheetContent")
    // The nested-scroll modifier is combined with a scroll state, with the trailing true passed as
    // the enable flag.
    val scrollModifier = androidx.compose.foundation.b_2.h(nestedScrollModifier(impl), androidx.compose.foundation.b_2.g(impl), true)
    val horizontalPadding = spacingMedium
    // Horizontal padding is spacingMedium on both sides, top is zero, and bottom is the generate
    // button height in dp. With a height of 0 the column has no extra bottom padding.
    val columnModifier = columnTag.c(v8.e_2.D(scrollModifier, horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2))
    val columnPolicy = v8.v_2.a(v8.k_2.c, androidx.compose.ui.Alignment.Start, impl, 0)
    val columnKeyHash = impl.compositeKeyHashCode.hashCode()
    val columnLocalMap = impl.currentCompositionLocalMap
    val columnMaterialized = na.a_2.c(columnModifier, impl)
    // This opens the column node inside the box, reusing the same node factory. It is closed by
    // the endNode after the reset button.
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    x9.q_2.I(columnPolicy, setMeasurePolicy, impl)
    x9.q_2.I(columnLocalMap, setLocalMap, impl)
    setCompositeKeyHash(columnKeyHash, impl, setKeyHash, impl, applyKeyHash)
    x9.q_2.I(columnMaterialized, setModifier, impl)
    val title = ey.k_2.K(impl, R.string.generate_settings_title)
    LeoText(
      title,
      leoTypography(impl).styles.heading.medium,
      leoColors(impl).content.primary,
      Modifier.sentryTag("VideoSettingsBottomSheetContent"),
      null,
      0,
      0,
      0,
      null,
      impl,
      0,
      0,
      2040,
    )
    MediumSpacer(impl, 0)
    val configuration = state.configuration
    val settings = state.settings
    if (!configuration.durationField.hidden) {
      impl.startReplaceGroup(1211856384)
      val durationField = configuration.durationField
      val onEventChanged = (dirty and 0x70) == 32
      var onDurationEvent = impl.rememberedValue()
      if (onEventChanged || onDurationEvent === empty) {
        // The lambdas are told apart only by the number given to EventForwardingLambda or
        // EditorEvent. Each remembered slot has to keep its position so the right lambda is
        // reused.
        onDurationEvent = EventForwardingLambda(11, onEvent)
        impl.updateRememberedValue(onDurationEvent)
      }
      DurationField(
        durationField,
        onDurationEvent as (Any?) -> Unit,
        Modifier.sentryTag("VideoSettingsBottomSheetContent"),
        impl,
        0,
      )
      ExtraLargeSpacer(impl, 0)
      impl.endReplaceGroup()
    } else {
      impl.startReplaceGroup(1212178319)
      impl.endReplaceGroup()
    }
    val motionElementsField = configuration.motionElementsField
    val audioField = configuration.audioField
    val quantityField = configuration.quantityField
    val qualityField = configuration.qualityField
    val sizeChips = configuration.sizeChips
    val clipLengthField = configuration.clipLengthField
    // The section needs the field to be visible and at least one motion element to be available.
    if (!motionElementsField.hidden && !state.motionElements.isEmpty()) {
      impl.startReplaceGroup(1212296429)
      var element = state.selectedElement
      var elementName: String?
      if (element != null) {
        // The "none" default counts as no selection, so the button falls back to the generic
        // motion elements label.
        if (element == MotionElementDefaults.none) {
          element = null
        }
        elementName = element?.name
      } else {
        elementName = null
      }
      if (elementName == null) {
        elementName = stringResourceInGroup(impl, 731859889, R.string.video_gen_motion_elements_button, impl, false)
      } else {
        impl.startReplaceGroup(731854650)
        impl.endReplaceGroup()
      }
      val buttonModifier = i2_2.b(i2_2.e(modifierCompanion, 1.0f), 0.0f, largeSpacing, 1)
      val onEventChanged = (dirty and 0x70) == 32
      var onMotionElementsClick = impl.rememberedValue()
      if (onEventChanged || onMotionElementsClick === empty) {
        onMotionElementsClick = EditorEvent(23, onEvent)
        impl.updateRememberedValue(onMotionElementsClick)
      }
      SelectorButton(
        elementName,
        onMotionElementsClick as () -> Unit,
        Modifier.sentryTag("VideoSettingsBottomSheetContent").then(buttonModifier),
        false,
        VideoSettingsSingletons.motionElementsIcon,
        null,
        null,
        null,
        false,
        impl,
        24960,
        488,
      )
      LargeSpacer(impl, 0)
      impl.endReplaceGroup()
    } else {
      impl.startReplaceGroup(1213190159)
      impl.endReplaceGroup()
    }
    // The new style chips are used when the styles field is visible and styles exist. Otherwise
    // the legacy drop-down is used if configuration.legacyStyles is set. When neither applies, the
    // section is empty.
    if (!configuration.stylesField.hidden && !configuration.styles.isEmpty()) {
      impl.startReplaceGroup(1213304549)
      SectionHeader(ey.k_2.K(impl, R.string.video_gen_styles_button), null, impl, 0, 2)
      SmallSpacer(impl, 0)
      val styles = configuration.styles
      val onEventChanged = (dirty and 0x70) == 32
      var onStyleSelected = impl.rememberedValue()
      if (onEventChanged || onStyleSelected === empty) {
        onStyleSelected = StyleSelectLambda(3, onEvent)
        impl.updateRememberedValue(onStyleSelected)
      }
      StyleChipList(
        styles,
        onStyleSelected as (Any?, Any?) -> Any?,
        Modifier.sentryTag("VideoSettingsBottomSheetContent"),
        impl,
        0,
        4,
      )
      LargeSpacer(impl, 0)
      impl.endReplaceGroup()
    } else if (configuration.legacyStyles) {
      impl.startReplaceGroup(1213833130)
      val selectedStyle = settings.selectedStyle
      val selectedStyles = settings.selectedStyles
      val onEventChanged = (dirty and 0x70) == 32
      var onStyleSelected = impl.rememberedValue()
      if (onEventChanged || onStyleSelected === empty) {
        onStyleSelected = StyleSelectionLambda(29, onEvent)
        impl.updateRememberedValue(onStyleSelected)
      }
      // The selected style comes from settings. The listed styles are settings.selectedStyles, not
      // configuration.styles.
      LegacyVideoStyleDropDown(selectedStyle, selectedStyles, onStyleSelected as (Any?) -> Unit, impl, 0)
      impl.endReplaceGroup()
    } else {
      impl.startReplaceGroup(1214083951)
      impl.endReplaceGroup()
    }
    if (!configuration.dimensionsField.hidden) {
      impl.startReplaceGroup(1214165140)
      val dimensionsEnabled = state.dimensionsEnabled
      val dimensionsField = configuration.dimensionsField
      val dimensionLimits = configuration.dimensionLimits
      // Both branches hand over an empty list when there are no size chips.
      val chips = if (!sizeChips.isEmpty()) sizeChips else emptyList()
      val onEventChangedBits = dirty and 0x70
      var onDimensionSelected = impl.rememberedValue()
      // Two callbacks are remembered here, one for dimension choices and one for size chips. Both
      // are rebuilt together when onEvent is flagged changed.
      if (onEventChangedBits == 32 || onDimensionSelected === empty) {
        onDimensionSelected = EventForwardingLambda(0, onEvent)
        impl.updateRememberedValue(onDimensionSelected)
      }
      var onSizeSelected = impl.rememberedValue()
      if (onEventChangedBits == 32 || onSizeSelected === empty) {
        onSizeSelected = EventForwardingLambda(1, onEvent)
        impl.updateRememberedValue(onSizeSelected)
      }
      VideoDimensions(
        dimensionsEnabled,
        dimensionsField,
        dimensionLimits,
        chips,
        onDimensionSelected as (Any?) -> Unit,
        onSizeSelected as (Any?) -> Unit,
        impl,
        0,
      )
      SmallSpacer(impl, 0)
      impl.endReplaceGroup()
    } else {
      impl.startReplaceGroup(1214867631)
      impl.endReplaceGroup()
    }
    // The section is skipped when the field is hidden or every option is hidden. This matches the
    // check VideoQualityField makes itself.
    if (!qualityField.hidden && qualityField.options.any { !it.hidden }) {
      impl.startReplaceGroup(1214920951)
      val onEventChanged = (dirty and 0x70) == 32
      var onQualitySelected = impl.rememberedValue()
      if (onEventChanged || onQualitySelected === empty) {
        onQualitySelected = EventForwardingLambda(2, onEvent)
        impl.updateRememberedValue(onQualitySelected)
      }
      VideoQualityField(qualityField, onQualitySelected as (Any?) -> Unit, impl, 0)
      LargeSpacer(impl, 0)
      impl.endReplaceGroup()
    } else {
      impl.startReplaceGroup(1215159279)
      impl.endReplaceGroup()
    }
    if (!clipLengthField.hidden) {
      impl.startReplaceGroup(1215220163)
      // Clip length falls back from the selected value to the default value to 8. Each step
      // applies when the value is null or not an integer. For example, selectedValue "abc" with
      // defaultValue "5" gives 5.
      val seconds = clipLengthField.selectedValue?.toIntOrNull()
        ?: clipLengthField.defaultValue?.toIntOrNull()
        ?: 8
      val onEventChanged = (dirty and 0x70) == 32
      var onLengthSelected = impl.rememberedValue()
      if (onEventChanged || onLengthSelected === empty) {
        onLengthSelected = EventForwardingLambda(3, onEvent)
        impl.updateRememberedValue(onLengthSelected)
      }
      DurationSelector(
        clipLengthField,
        seconds,
        onLengthSelected as (Any?) -> Unit,
        Modifier.sentryTag("VideoSettingsBottomSheetContent"),
        false,
        impl,
        0,
      )
      LargeSpacer(impl, 0)
      impl.endReplaceGroup()
    } else {
      impl.startReplaceGroup(1215662223)
      impl.endReplaceGroup()
    }
    // The quantity field is only worth showing when more than one value can be picked.
    var showQuantity = false
    // With visible options, more than one is needed, so 3 visible gives true and 1 gives false.
    // With none visible, maxCount decides, defaulting to 1. So maxCount 4 gives true and a null
    // maxCount gives false.
    if (!quantityField.hidden) {
      val visibleCount = quantityField.options?.count { !it.hidden } ?: 0
      showQuantity = if (visibleCount > 0) visibleCount > 1 else (quantityField.maxCount ?: 1L) > 1L
    }
    if (showQuantity) {
      impl.startReplaceGroup(1215716659)
      val onEventChanged = (dirty and 0x70) == 32
      var onQuantitySelected = impl.rememberedValue()
      if (onEventChanged || onQuantitySelected === empty) {
        onQuantitySelected = EventForwardingLambda(4, onEvent)
        impl.updateRememberedValue(onQuantitySelected)
      }
      VideoQuantityField(quantityField, onQuantitySelected as (Any?) -> Unit, impl, 0)
      LargeSpacer(impl, 0)
      impl.endReplaceGroup()
    } else {
      impl.startReplaceGroup(1215958831)
      impl.endReplaceGroup()
    }
    if (!audioField.hidden) {
      impl.startReplaceGroup(1216020397)
      val audioModifier = Modifier.sentryTag("VideoSettingsBottomSheetContent")
      // The description resource is passed alongside audioField.description. Which one is shown is
      // up to ToggleSetting.
      val descriptionRes: Int? = R.string.video_gen_settings_audio_description
      val description = audioField.description
      // Audio falls back to the default value, then to off.
      val audioEnabled = audioField.value ?: audioField.defaultValue ?: false
      val onEventChanged = (dirty and 0x70) == 32
      var onAudioToggled = impl.rememberedValue()
      if (onEventChanged || onAudioToggled === empty) {
        onAudioToggled = EventForwardingLambda(5, onEvent)
        impl.updateRememberedValue(onAudioToggled)
      }
      ToggleSetting(
        audioModifier,
        R.string.video_gen_settings_audio_title,
        descriptionRes,
        description,
        audioEnabled,
        false,
        onAudioToggled as (Any?) -> Unit,
        impl,
        0,
        163,
      )
      LargeSpacer(impl, 0)
      impl.endReplaceGroup()
    } else {
      impl.startReplaceGroup(1216575855)
      impl.endReplaceGroup()
    }
    val extras = settings.extras
    val extrasAgain = settings.extras
    // Private mode is read from settings.extras, not from configuration. The toggle is passed
    // unlocked = !locked, value (default false) and editable = !disabled.
    if (!extras.privateMode.hidden) {
      impl.startReplaceGroup(1216662407)
      val privateMode = extrasAgain.privateMode
      val unlocked = !privateMode.locked
      val isPrivate = privateMode.value ?: false
      val privateModeForToggle = extrasAgain.privateMode
      val editable = !privateModeForToggle.disabled
      val privateTitle = privateModeForToggle.title
      val privateDescription = privateModeForToggle.description
      val onEventChanged = (dirty and 0x70) == 32
      var onPrivateModeToggled = impl.rememberedValue()
      if (onEventChanged || onPrivateModeToggled === empty) {
        onPrivateModeToggled = EventForwardingLambda(12, onEvent)
        impl.updateRememberedValue(onPrivateModeToggled)
      }
      PrivateModeToggle(
        unlocked,
        isPrivate,
        onPrivateModeToggled as (Any?) -> Unit,
        Modifier.sentryTag("VideoSettingsBottomSheetContent"),
        editable,
        privateTitle,
        privateDescription,
        impl,
        0,
        8,
      )
      // A disabled private mode still shows the toggle, followed by a notice about privacy being
      // disabled.
      if (extrasAgain.privateMode.disabled) {
        impl.startReplaceGroup(1217320258)
        DisabledNotice(
          ey.k_2.K(impl, R.string.video_privacy_disabled),
          Modifier.sentryTag("VideoSettingsBottomSheetContent"),
          impl,
          0,
        )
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
    SmallSpacer(impl, 0)
    // Advanced settings are shown when at least one of the seed, negative prompt, prompt
    // enhancement or guidance fields is visible.
    if (configuration.seedField.hidden && configuration.negativePromptField.hidden &&
      configuration.promptEnhancementField.hidden && configuration.guidanceField.hidden
    ) {
      impl.startReplaceGroup(1217678959)
      impl.endReplaceGroup()
    } else {
      impl.startReplaceGroup(1217583820)
      // Only the state and onEvent slots (0x7e) are forwarded, which is the same layout
      // AdvancedSettings expects.
      AdvancedSettings(state, onEvent, impl, dirty and 0x7e)
      SectionSpacer(impl, 0)
      impl.endReplaceGroup()
    }
    val onEventChangedBits = dirty and 0x70
    var onReset = impl.rememberedValue()
    if (onEventChangedBits == 32 || onReset === empty) {
      onReset = EditorEvent(26, onEvent)
      impl.updateRememberedValue(onReset)
    }
    ResetSettingsButton(onReset as () -> Unit, impl, 0)
    MediumSpacer(impl, 0)
    // This closes the column. Everything after it belongs to the outer box.
    impl.endNode()
    val cost = settings.cost
    // Without a cost there is no generate button, and the button height stays at whatever was last
    // recorded.
    if (cost == null) {
      impl.startReplaceGroup(711643763)
      impl.endReplaceGroup()
    } else {
      impl.startReplaceGroup(711643764)
      // The cost is converted to an Int for GenerateButton.
      val costValue = cost.toInt()
      val canGenerate = settings.canGenerate
      val limitlessNote = ey.k_2.K(impl, R.string.generate_settings_limitless_note_video)
      // The note only appears for limitless users.
      val note = if (settings.isLimitless) limitlessNote else null
      var onHeightMeasured = impl.rememberedValue()
      // The height lambda captures only the remembered height state, so it is created once and
      // never rebuilt.
      if (onHeightMeasured === empty) {
        onHeightMeasured = HeightCaptureLambda(buttonHeight, 11)
        impl.updateRememberedValue(onHeightMeasured)
      }
      var onGenerate = impl.rememberedValue()
      if (onEventChangedBits == 32 || onGenerate === empty) {
        onGenerate = EditorEvent(27, onEvent)
        impl.updateRememberedValue(onGenerate)
      }
      GenerateButton(
        costValue,
        canGenerate,
        onHeightMeasured as (Any?) -> Unit,
        onGenerate as () -> Unit,
        null,
        note,
        false,
        impl,
        3078,
        80,
      )
      impl.endReplaceGroup()
    }
    impl.endNode()
  } else {
    impl.skipToGroupEnd()
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope(StateRestartLambda(state, onEvent, changed, 3))
  }
}

/**
 * Arranges size chips in a column of equal-width rows, with each chip getting weight 1 in its row.
 * Short rows are padded with weighted empty slots. A chip is enabled only when the row is enabled
 * and the chip is not disabled, and it is highlighted only when the row is enabled. Each click
 * lambda is a SizeChipClickLambda that captures onEvent and the chip.
 */
fun VideoSizeChipRow(
  enabled: Boolean,
  sizeChips: List<VideoSizeChip>,
  onEvent: (Any?) -> Unit,
  composer: Composer,
  changed: Int,
) {
  val impl = composer as g0_2
  impl.startRestartGroup(1055807483)
  var dirty = (if (impl.changed(enabled)) 4 else 2) or changed
  // The sizeChips and onEvent slots are compared only when the caller passed no flags for them.
  // VideoDimensions always passes them.
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (impl.changedInstance(sizeChips)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (impl.changedInstance(onEvent)) 256 else 128)
  }
  // 146 = 2 + 16 + 128, meaning enabled, sizeChips and onEvent are all unchanged.
  if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
    // More than three chips are split over two rows.
    var columns = sizeChips.size
    // Rounding up the half gives these results: 4 chips give 2 per row in two rows, 5 give 3 and
    // 2, and 7 give 4 and 3. Up to 3 chips stay in one row.
    if (columns > 3) {
      columns++
      columns /= 2
    }
    // With zero chips the width becomes 1, so chunked receives a valid size and yields no rows.
    if (columns < 1) {
      columns = 1
    }
    val columnTag = Modifier.sentryTag("VideoSizeChipRow")
    val modifierCompanion = Modifier
    val columnModifier = columnTag.c(qa.h_2.a(i2_2.e(modifierCompanion, 1.0f), if (enabled) 1.0f else 0.5f))
    val columnPolicy = v8.v_2.a(v8.k_2.g(spacingSmall), androidx.compose.ui.Alignment.Start, impl, 0)
    val keyHash = impl.compositeKeyHashCode.hashCode()
    val localMap = impl.currentCompositionLocalMap
    val materialized = na.a_2.c(columnModifier, impl)
    val factory = ComposeUiNode.Constructor
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    x9.q_2.I(columnPolicy, ComposeUiNode.SetMeasurePolicy, impl)
    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, impl)
    x9.q_2.I(keyHash, ComposeUiNode.SetCompositeKeyHash, impl)
    x9.q_2.E(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    x9.q_2.I(materialized, ComposeUiNode.SetModifier, impl)
    impl.startReplaceGroup(-497680116)
    // chunked keeps the chip order and only the last row can be short. For example, 5 chips with 3
    // columns give rows of 3 and 2.
    val rows = sizeChips.chunked(columns)
    // Each row is its own layout node, with full width and IntrinsicSize.Min height, inside the
    // column node.
    for (rowChips in rows) {
      val rowModifier = v8.e_2.s(i2_2.e(modifierCompanion, 1.0f), androidx.compose.foundation.layout.IntrinsicSize.Min)
      val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
      val rowPolicy = b2_2.a(v8.k_2.g(spacingSmall), verticalAlignment, impl, 48)
      val rowKeyHash = impl.compositeKeyHashCode.hashCode()
      val rowLocalMap = impl.currentCompositionLocalMap
      val rowMaterialized = na.a_2.c(rowModifier, impl)
      val rowFactory = ComposeUiNode.Constructor
      impl.startReusableNode()
      if (impl.inserting) {
        impl.createNode(rowFactory)
      } else {
        impl.useNode()
      }
      x9.q_2.I(rowPolicy, ComposeUiNode.SetMeasurePolicy, impl)
      x9.q_2.I(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals, impl)
      x9.q_2.I(rowKeyHash, ComposeUiNode.SetCompositeKeyHash, impl)
      x9.q_2.E(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
      x9.q_2.I(rowMaterialized, ComposeUiNode.SetModifier, impl)
      impl.startReplaceGroup(1535203713)
      for (chip in rowChips) {
        val selected = chip.selected
        // A chip is enabled only when the row is enabled and the chip itself is not disabled. Its
        // highlight is also cleared while the row is disabled.
        val chipEnabled = enabled && !chip.disabled
        val highlighted = chip.highlighted && enabled
        val chipSize = smallChipSize
        if (!(1.0f > 0.0)) {
          w8.a_2.a("invalid weight; must be greater than zero")
        }
        val chipModifier = i2_2.c(j1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 1.0f)
        // The click lambda is rebuilt when onEvent is flagged changed (256) or the chip instance
        // differs. Chips are remembered by position inside the row group.
        val invalid = ((dirty and 0x380) == 256) or impl.changedInstance(chip)
        var onClick = impl.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
          onClick = SizeChipClickLambda(1, onEvent, chip)
          impl.updateRememberedValue(onClick)
        }
        LeoChip(
          selected,
          chipModifier,
          false,
          chipEnabled,
          null,
          chipSize,
          highlighted,
          onClick as () -> Unit,
          oa.k_2.d(-1650416534, LambdaDispatch(14, chip), impl),
          impl,
          100663296,
          20,
        )
      }
      impl.endReplaceGroup()
      impl.startReplaceGroup(1535238492)
      // Empty weighted slots keep the chips of a short row the same width as the others.
      val emptySlots = columns - rowChips.size
      for (slot in 0 until emptySlots) {
        if (!(1.0f > 0.0)) {
          w8.a_2.a("invalid weight; must be greater than zero")
        }
        v8.e_2.g(j1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), impl)
      }
      impl.endReplaceGroup()
      impl.endNode()
    }
    impl.endReplaceGroup()
    impl.endNode()
  } else {
    impl.skipToGroupEnd()
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    // The restart lambda captures all three arguments and the caller's original flags, so the grid
    // can be recomposed on its own.
    scope.updateScope(ChipRowRestartLambda(enabled, sizeChips, onEvent, changed, 6))
  }
}
