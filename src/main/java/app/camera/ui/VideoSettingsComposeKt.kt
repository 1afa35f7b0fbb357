@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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

val largeSpacing: Float = 52f
val smallSpacing: Float = 14f

// Orders the dimension options before they are shown.
val defaultShape = ComparatorAdapter(8, ItemComparator(13))

/**
 * Collapsible advanced section. Its toggle callback is kept until onEvent reports a change.
 */
fun AdvancedSettings(state: CaldaZaContent, onEvent: (Any?) -> Unit, composer: x9.k_2, changed: Int) {
  val impl = composer as g0_2
  impl.Y(-278769515)
  var dirty = (if (impl.h(state)) 4 else 2) or changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (impl.h(onEvent)) 32 else 16)
  }
  // 18 is 2+16: both state and onEvent unchanged and bit 0 clear. Any other combination runs the
  // body.
  if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
    val modifier = Modifier.sentryTag("AdvancedSettings")
    val title = ey.k_2.K(impl, R.string.generate_advanced_settings_title)
    val expanded = state.settings.extras.advancedExpanded
    val onEventChanged = (dirty and 0x70) == 32
    var onToggle = impl.L()
    if (onEventChanged || onToggle === x9.j_2.a) {
      onToggle = EditorEvent(25, onEvent)
      impl.h0(onToggle)
    }
    ExpandableSection(
      modifier,
      title,
      expanded,
      onToggle as () -> Unit,
      ha.n_2.d(-1122542484, SettingsContentLambda(state, onEvent, 0), impl),
      impl,
      24576,
    )
  } else {
    impl.R()
  }
  val scope = impl.r()
  if (scope != null) {
    scope.d = StateRestartLambda(state, onEvent, changed, 1)
  }
}

/**
 * Drop-down of the selected style set. Selecting an entry goes through a callback that captures
 * the styles.
 */
fun LegacyVideoStyleDropDown(
  selectedStyle: StyleDomain?,
  styles: Set<StyleDomain>,
  onEvent: (Any?) -> Unit,
  composer: x9.k_2,
  changed: Int,
) {
  val impl = composer as g0_2
  impl.Y(-1933231278)
  val dirty = changed or (if (impl.h(selectedStyle)) 4 else 2) or (if (impl.h(styles)) 32 else 16) or
    (if (impl.h(onEvent)) 256 else 128)
  if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
    val selectedName = selectedStyle?.name
    // A missing style or a blank name draws nothing, not even the label.
    if (selectedName == null || selectedName.isBlank()) {
      val scope = impl.r()
      if (scope != null) {
        scope.d = StyleDropDownRestartLambda(selectedStyle, styles, onEvent, changed, 0)
      }
      return
    }
    val label = ey.k_2.K(impl, R.string.video_gen_styles_button)
    val items = styles.map { LeoDropDownItem(null, it.name, null) }
    val fillWidth = i2_2.e(na.n_2.b, 1.0f)
    val modifier = Modifier.sentryTag("LegacyVideoStyleDropDown").then(fillWidth)
    // The select callback captures styles, so a new styles set or an onEvent slot reading 256
    // rebuilds it.
    val invalid = impl.h(styles) or ((dirty and 0x380) == 256)
    var onSelect = impl.L()
    if (invalid || onSelect === x9.j_2.a) {
      onSelect = SwitchLambda(28, styles, onEvent)
      impl.h0(onSelect)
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
    impl.R()
  }
  val scope = impl.r()
  if (scope == null) {
    return
  }
  scope.d = StyleDropDownRestartLambda(selectedStyle, styles, onEvent, changed, 1)
}

/**
 * Dimension picker: header, then a drop-down or chip row of options, then optional size chips and
 * a disabled notice.
 */
fun VideoDimensions(
  enabled: Boolean,
  dimensionsField: VideoDimensionsFieldConfiguration,
  dimensionLimits: Map<*, *>,
  sizeChips: List<VideoSizeChip>,
  onDimensionSelected: (Any?) -> Unit,
  onSizeSelected: (Any?) -> Unit,
  composer: x9.k_2,
  changed: Int,
) {
  val impl = composer as g0_2
  impl.Y(-1997695331)
  val dirty = changed or (if (impl.g(enabled)) 4 else 2) or (if (impl.h(dimensionsField)) 32 else 16) or
    (if (impl.h(dimensionLimits)) 256 else 128) or (if (impl.h(sizeChips)) 2048 else 1024) or
    (if (impl.h(onDimensionSelected)) 16384 else 8192) or (if (impl.h(onSizeSelected)) 131072 else 65536)
  var multipleOptions = true
  // Each parameter owns a 3-bit slot in dirty, and bit 0 is separate. 74898 is
  // 2+16+128+1024+8192+65536, the "unchanged" value of all six slots. The body is skipped only
  // when all six report unchanged and bit 0 is clear.
  if (impl.O(dirty and 1, (0x12493 and dirty) != 74898)) {
    val options = dimensionsField.options().sortedWith(defaultShape)
    // Every exit, early or not, sets scope.d. The last argument differs per exit point: 0, 1 or 2.
    if (options.isEmpty()) {
      val scope = impl.r()
      if (scope != null) {
        scope.d = DimensionsRestartLambda(
          enabled, dimensionsField, dimensionLimits, sizeChips, onDimensionSelected, onSizeSelected, changed, 0,
        )
      }
      return
    }
    // The list is non-empty here, so this means exactly one option.
    if (options.size <= 1) {
      multipleOptions = false
    }
    // A single option with no size chips leaves nothing to choose while enabled, so nothing is
    // drawn. When disabled, the header and the disabled notice are still shown.
    if (!multipleOptions && sizeChips.isEmpty() && enabled) {
      val scope = impl.r()
      if (scope != null) {
        scope.d = DimensionsRestartLambda(
          enabled, dimensionsField, dimensionLimits, sizeChips, onDimensionSelected, onSizeSelected, changed, 1,
        )
      }
      return
    }
    // dirty shr 3 brings the dimensionsField slot from bits 4-6 down to bits 1-3. A changed value
    // of 32 becomes 4, which is what DimensionsHeader reads for its first parameter.
    val shifted = dirty shr 3
    DimensionsHeader(dimensionsField, impl, shifted and 0xe)
    if (multipleOptions) {
      impl.X(2020828653)
      SmallSpacer(impl, 0)
      // Many options go into a drop-down, a few are shown as chips.
      if (options.size >= 6) {
        impl.X(2020898713)
        // Only reached with six or more options. Two to five go to the chip row, and zero or one
        // options returned or skipped earlier. The last argument moves the dimensionLimits slot
        // from 0x380 to 0x1c00 with shl 3. The enabled and onDimensionSelected slots keep their
        // positions, matching this callee's parameter layout.
        VideoDimensionsDropDown(
          enabled,
          options,
          dimensionsField.selectedId,
          dimensionLimits,
          onDimensionSelected,
          impl,
          (dirty and 0xe) or ((dirty shl 3) and 0x1c00) or (0xe000 and dirty),
        )
        impl.p(false)
      } else {
        impl.X(2021232087)
        // shifted moves the onDimensionSelected slot from 0xe000 down to 0x1c00, which is the
        // onEvent slot of the chip row. The enabled slot 0xe is copied as is.
        VideoDimensionsChipRow(
          (shifted and 0x1c00) or (dirty and 0xe),
          dimensionsField.selectedId,
          options,
          onDimensionSelected,
          impl,
          enabled,
        )
        impl.p(false)
      }
      impl.p(false)
    } else {
      impl.X(2021497509)
      impl.p(false)
    }
    if (!sizeChips.isEmpty()) {
      impl.X(2021536910)
      SmallSpacer(impl, 0)
      // sizeChips moves from 0x1c00 to 0x70 (shr 6) and onSizeSelected from 0x70000 to 0x380 (shr
      // 9). These match the callee's (enabled, sizeChips, onEvent) slots.
      VideoSizeChipRow(
        enabled,
        sizeChips,
        onSizeSelected,
        impl,
        (dirty and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shr 9) and 0x380),
      )
      impl.p(false)
    } else {
      impl.X(2021712773)
      impl.p(false)
    }
    if (!enabled) {
      impl.X(2021737480)
      SmallSpacer(impl, 0)
      DisabledNotice(
        ey.k_2.K(impl, R.string.video_gen_video_dimensions_disabled),
        Modifier.sentryTag("VideoDimensions"),
        impl,
        0,
      )
      impl.p(false)
    } else {
      impl.X(2021888357)
      impl.p(false)
    }
  } else {
    impl.R()
  }
  val scope = impl.r()
  if (scope != null) {
    scope.d = DimensionsRestartLambda(
      enabled, dimensionsField, dimensionLimits, sizeChips, onDimensionSelected, onSizeSelected, changed, 2,
    )
  }
}

/**
 * One chip per dimension option, with each option's id mapped to an aspect-ratio icon.
 */
fun VideoDimensionsChipRow(
  changed: Int,
  selectedId: String?,
  options: List<DimensionOption>,
  onEvent: (Any?) -> Unit,
  composer: x9.k_2,
  enabled: Boolean,
) {
  val impl = composer as g0_2
  impl.Y(1733880568)
  var dirty = (if (impl.g(enabled)) 4 else 2) or changed or (if (impl.h(options)) 32 else 16) or
    (if (impl.f(selectedId)) 256 else 128)
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (impl.h(onEvent)) 2048 else 1024)
  }
  if (impl.O(dirty and 1, (dirty and 0x493) != 1170)) {
    // Disabled chips are still composed, only drawn at half opacity.
    val alphaModifier = qa.h_2.a(v8.e_2.s(na.n_2.b, androidx.compose.foundation.layout.IntrinsicSize.Min), if (enabled) 1.0f else 0.5f)
    val verticalAlignment = na.b_2.k
    val arrangement = v8.k_2.g(spacingSmall)
    val rowModifier = Modifier.sentryTag("VideoDimensionsChipRow").then(alphaModifier)
    val measurePolicy = b2_2.a(arrangement, verticalAlignment, impl, 48)
    val keyHash = impl.T.hashCode()
    val localMap = impl.l()
    val materialized = na.a_2.c(rowModifier, impl)
    val factory = ComposeUiNode.Constructor
    impl.a0()
    if (impl.S) {
      impl.k(factory)
    } else {
      impl.k0()
    }
    x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, impl)
    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, impl)
    x9.q_2.I(keyHash, ComposeUiNode.SetCompositeKeyHash, impl)
    x9.q_2.E(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    x9.q_2.I(materialized, ComposeUiNode.SetModifier, impl)
    impl.X(-335146165)
    for (option in options) {
      val icon = aspectRatioIcon(AspectRatio.fromValue(option.id))
      android.support.v4.media.session.b_2.a(
        option.tooltip,
        option.disabled,
        null,
        ha.n_2.d(-1235813391, DimensionChipContent(option, enabled, selectedId, onEvent, icon), impl),
        impl,
        24582,
      )
    }
    impl.p(false)
    impl.p(true)
  } else {
    impl.R()
  }
  val scope = impl.r()
  if (scope != null) {
    scope.d = DimensionChipRowRestartLambda(enabled, options, selectedId, onEvent, changed)
  }
}

/**
 * Selector button with a menu sized to the button's measured width. The expanded flag is local
 * state.
 */
fun VideoDimensionsDropDown(
  enabled: Boolean,
  options: List<DimensionOption>,
  selectedId: String?,
  dimensionLimits: Map<*, *>,
  onEvent: (Any?) -> Unit,
  composer: x9.k_2,
  changed: Int,
) {
  val impl = composer as g0_2
  impl.Y(574277759)
  val dirtyBase = (if (impl.g(enabled)) 4 else 2) or changed or (if (impl.h(options)) 32 else 16) or
    (if (impl.f(selectedId)) 256 else 128)
  // dimensionLimits is compared here only when the caller left its slot (0xc00) at zero. Otherwise
  // the caller's bits are taken as they are.
  val dirty = (if ((changed and 0xc00) == 0) dirtyBase or (if (impl.h(dimensionLimits)) 2048 else 1024) else dirtyBase) or
    (if (impl.h(onEvent)) 16384 else 8192)
  if (impl.O(dirty and 1, (dirty and 0x2493) != 9362)) {
    // Falls back to the first option when selectedId is null or matches none. It stays null only
    // for an empty list.
    val selectedOption = options.firstOrNull { it.id == selectedId } ?: options.firstOrNull()
    val empty = x9.j_2.a
    var expandedInit = impl.L()
    if (expandedInit === empty) {
      expandedInit = DefaultValueFactory(18)
      impl.h0(expandedInit)
    }
    val expandedState = ka.m_2.e(arrayOf<Any>(), expandedInit as () -> Any?, impl, 48) as x0_2
    var widthHolder = impl.L()
    if (widthHolder === empty) {
      widthHolder = mutableStateOf(null)
      impl.h0(widthHolder)
    }
    val menuWidthState = widthHolder as x0_2
    val boxTag = Modifier.sentryTag("VideoDimensionsDropDown")
    val alpha = if (enabled) 1.0f else 0.5f
    val modifierCompanion = na.n_2.b
    val boxModifier = boxTag.c(qa.h_2.a(modifierCompanion, alpha))
    val boxPolicy = v8.q_2.d(na.b_2.a, false)
    val keyHash = impl.T.hashCode()
    val localMap = impl.l()
    val materialized = na.a_2.c(boxModifier, impl)
    val factory = ComposeUiNode.Constructor
    impl.a0()
    if (impl.S) {
      impl.k(factory)
    } else {
      impl.k0()
    }
    x9.q_2.I(boxPolicy, ComposeUiNode.SetMeasurePolicy, impl)
    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, impl)
    x9.q_2.I(keyHash, ComposeUiNode.SetCompositeKeyHash, impl)
    x9.q_2.E(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    x9.q_2.I(materialized, ComposeUiNode.SetModifier, impl)
    val title = ey.k_2.K(impl, R.string.video_gen_video_dimensions_title)
    var label: String?
    if (selectedOption != null) {
      // The "auto" option always shows its full label, matched case-insensitively. Other options
      // prefer shortLabel when one is present.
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
    // With no options and no label the button gets an empty string rather than null.
    if (label == null) {
      label = ""
    }
    val expanded = expandedState.value as Boolean
    val fillWidth = i2_2.e(modifierCompanion, 1.0f)
    val expandedChanged = impl.f(expandedState)
    var onClick = impl.L()
    if (expandedChanged || onClick === empty) {
      onClick = ToggleStateLambda(21, expandedState)
      impl.h0(onClick)
    }
    val buttonModifier = Modifier.sentryTag("VideoDimensionsDropDown").then(fillWidth)
    var onSizeChanged = impl.L()
    if (onSizeChanged === empty) {
      onSizeChanged = SizeChangedLambda(17, menuWidthState)
      impl.h0(onSizeChanged)
    }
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
    val menuWidth = menuWidthState.value as jc.f_2?
    val widthModifier = (if (menuWidth != null) i2_2.p(modifierCompanion, menuWidth.a) else null) ?: modifierCompanion
    val menuModifier = menuTag.c(widthModifier)
    val dismissChanged = impl.f(expandedState)
    var onDismiss = impl.L()
    if (dismissChanged || onDismiss === empty) {
      onDismiss = ToggleStateLambda(22, expandedState)
      impl.h0(onDismiss)
    }
    // The select handler is rebuilt when expandedState changes or when the onEvent slot (0xe000)
    // reads 16384, meaning changed.
    val selectInvalid = impl.f(expandedState) or ((dirty and 0xe000) == 16384)
    var onSelect = impl.L()
    if (selectInvalid || onSelect === empty) {
      onSelect = ActionHandler(onEvent, expandedState, 15)
      impl.h0(onSelect)
    }
    val selectOption = onSelect as (Any?) -> Unit
    val menuItems = options.map { option ->
      ha.h_2(ComposeLambda2(option, selectedId, dimensionLimits, selectOption, 7), true, -1720380686)
    }
    DropDownMenu(menuExpanded, menuModifier, onDismiss as () -> Unit, menuItems, impl, 0, 0)
    impl.p(true)
  } else {
    impl.R()
  }
  val scope = impl.r()
  if (scope != null) {
    scope.d = ComposableContentLambda(enabled, options, selectedId, dimensionLimits, onEvent, changed)
  }
}

/**
 * Quality chips in comparator order, with hidden options left out.
 */
fun VideoQualityField(
  qualityField: VideoQualityFieldConfiguration,
  onEvent: (Any?) -> Unit,
  composer: x9.k_2,
  changed: Int,
) {
  val impl = composer as g0_2
  impl.Y(1809833073)
  val dirty = (if (impl.h(qualityField)) 4 else 2) or changed or (if (impl.h(onEvent)) 32 else 16)
  if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
    // Hidden options never become chips. If all are hidden, nothing is drawn, including the
    // header.
    val sorted = qualityField.options.filter { !it.hidden }.sortedWith(ItemComparator(11))
    val sortedOptions = if (sorted.isEmpty()) null else sorted
    if (sortedOptions == null) {
      val scope = impl.r()
      if (scope != null) {
        scope.d = QualityFieldRestartLambda(qualityField, onEvent, changed, 0)
      }
      return
    }
    // Selection fallback order: selectedValue, then defaultValue, then the first option that is
    // neither hidden nor disabled. It can still be null, and then no chip matches.
    var selectedValue = qualityField.selectedValue
    if (selectedValue == null) {
      selectedValue = qualityField.defaultValue
      if (selectedValue == null) {
        selectedValue = qualityField.options.firstOrNull { !it.hidden && !it.disabled }?.value
      }
    }
    var title = qualityField.title
    if (title == null) {
      title = stringResourceInGroup(impl, -212160246, R.string.video_gen_settings_quality_title, impl, false)
    } else {
      impl.X(-212160742)
      impl.p(false)
    }
    SectionHeader(title, qualityField.description, impl, 0, 0)
    SmallSpacer(impl, 0)
    val heightModifier = v8.e_2.s(na.n_2.b, androidx.compose.foundation.layout.IntrinsicSize.Min)
    val verticalAlignment = na.b_2.k
    val arrangement = v8.k_2.g(spacingSmall)
    val rowModifier = Modifier.sentryTag("VideoQualityField").then(heightModifier)
    val measurePolicy = b2_2.a(arrangement, verticalAlignment, impl, 48)
    val keyHash = impl.T.hashCode()
    val localMap = impl.l()
    val materialized = na.a_2.c(rowModifier, impl)
    val factory = ComposeUiNode.Constructor
    impl.a0()
    if (impl.S) {
      impl.k(factory)
    } else {
      impl.k0()
    }
    x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, impl)
    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, impl)
    x9.q_2.I(keyHash, ComposeUiNode.SetCompositeKeyHash, impl)
    x9.q_2.E(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    x9.q_2.I(materialized, ComposeUiNode.SetModifier, impl)
    impl.X(1455752602)
    for (option in sortedOptions) {
      android.support.v4.media.session.b_2.a(
        option.tooltip,
        option.disabled,
        null,
        ha.n_2.d(-1154627589, BlueprintEvent(option, selectedValue, onEvent, 14), impl),
        impl,
        24582,
      )
    }
    impl.p(false)
    impl.p(true)
  } else {
    impl.R()
  }
  val scope = impl.r()
  if (scope == null) {
    return
  }
  scope.d = QualityFieldRestartLambda(qualityField, onEvent, changed, 1)
}

/**
 * Quantity chips. Option values that are not integers are dropped.
 */
fun VideoQuantityField(
  quantityField: PrivateModeFieldConfiguration,
  onEvent: (Any?) -> Unit,
  composer: x9.k_2,
  changed: Int,
) {
  val impl = composer as g0_2
  impl.Y(-736246146)
  val dirty = (if (impl.h(quantityField)) 4 else 2) or changed or (if (impl.h(onEvent)) 32 else 16)
  if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
    val options = quantityField.options
    val visibleOptions = if (options != null) {
      val sorted = options.filter { !it.hidden }.sortedWith(ItemComparator(12))
      if (!sorted.isEmpty()) sorted else null
    } else {
      null
    }
    // Nothing is drawn when the field is hidden or has no visible options. This includes the case
    // where options is null.
    if (quantityField.hidden || visibleOptions == null) {
      val scope = impl.r()
      if (scope != null) {
        scope.d = QuantityFieldRestartLambda(quantityField, onEvent, changed, 0)
      }
      return
    }
    // With no selected or default count, 1 is treated as selected.
    val selectedCount = quantityField.selectedCount ?: quantityField.defaultCount ?: 1L
    var title = quantityField.title
    if (title == null) {
      title = stringResourceInGroup(impl, 1137069944, R.string.video_gen_settings_quantity_title, impl, false)
    } else {
      impl.X(1137069448)
      impl.p(false)
    }
    SectionHeader(title, quantityField.description, impl, 0, 0)
    SmallSpacer(impl, 0)
    val heightModifier = v8.e_2.s(na.n_2.b, androidx.compose.foundation.layout.IntrinsicSize.Min)
    val verticalAlignment = na.b_2.k
    val arrangement = v8.k_2.g(spacingSmall)
    val rowModifier = Modifier.sentryTag("VideoQuantityField").then(heightModifier)
    val measurePolicy = b2_2.a(arrangement, verticalAlignment, impl, 48)
    val keyHash = impl.T.hashCode()
    val localMap = impl.l()
    val materialized = na.a_2.c(rowModifier, impl)
    val factory = ComposeUiNode.Constructor
    impl.a0()
    if (impl.S) {
      impl.k(factory)
    } else {
      impl.k0()
    }
    x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, impl)
    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, impl)
    x9.q_2.I(keyHash, ComposeUiNode.SetCompositeKeyHash, impl)
    x9.q_2.E(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    x9.q_2.I(materialized, ComposeUiNode.SetModifier, impl)
    impl.X(857136872)
    for (option in visibleOptions) {
      // Options whose value is not a number are skipped.
      val count = option.value.toIntOrNull()
      if (count != null) {
        android.support.v4.media.session.b_2.a(
          option.tooltip,
          option.disabled,
          null,
          ha.n_2.d(1785763636, QuantityChipContent(option, count, selectedCount, onEvent), impl),
          impl,
          24582,
        )
      }
    }
    impl.p(false)
    impl.p(true)
  } else {
    impl.R()
  }
  val scope = impl.r()
  if (scope == null) {
    return
  }
  scope.d = QuantityFieldRestartLambda(quantityField, onEvent, changed, 1)
}

/**
 * Hosts the settings content in a bottom sheet. It stays composed while hidden only as long as
 * sheetState.d() is true.
 */
fun VideoSettingsBottomSheet(state: CaldaZaContent, onEvent: (Any?) -> Unit, composer: x9.k_2, changed: Int) {
  val isVisible = state.isVisible
  val impl = composer as g0_2
  impl.Y(1843816518)
  // The state slot is compared only when the caller left bits 1-2 at zero.
  var dirty = if ((changed and 6) == 0) (if (impl.h(state)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (impl.h(onEvent)) 32 else 16)
  }
  if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
    val sheetState = c3_2.f(true, null, impl, 6, 2)
    if (!isVisible && !sheetState.d()) {
      val scope = impl.r()
      if (scope != null) {
        scope.d = StateRestartLambda(state, onEvent, changed, 0)
      }
      return
    }
    val invalid = impl.h(state) or impl.f(sheetState)
    var effect = impl.L()
    val empty = x9.j_2.a
    if (invalid || effect === empty) {
      effect = SheetVisibilityEffect(state, sheetState, null, 1)
      impl.h0(effect)
    }
    x9.q_2.i(isVisible, effect as (Any?, Any?) -> Any?, impl)
    val modifier = Modifier.sentryTag("VideoSettingsBottomSheet")
    val onEventChanged = (dirty and 0x70) == 32
    var onDismiss = impl.L()
    if (onEventChanged || onDismiss === empty) {
      onDismiss = EditorEvent(24, onEvent)
      impl.h0(onDismiss)
    }
    LeoBottomSheet(
      modifier,
      sheetState,
      onDismiss as () -> Unit,
      false,
      null,
      false,
      ha.n_2.d(1188057482, SettingsContentLambda(state, onEvent, 1), impl),
      impl,
      1572864,
      57,
    )
  } else {
    impl.R()
  }
  val scope = impl.r()
  if (scope == null) {
    return
  }
  scope.d = StateRestartLambda(state, onEvent, changed, 2)
}

/**
 * Full settings column. Each field appears only when its configuration is not hidden, followed by
 * the reset button and, when a cost is known, the generate button.
 */
fun VideoSettingsBottomSheetContent(state: CaldaZaContent, onEvent: (Any?) -> Unit, composer: x9.k_2, changed: Int) {
  val impl = composer as g0_2
  impl.Y(1350332119)
  val dirtyBase = changed or (if (impl.h(state)) 4 else 2)
  val dirty = if ((changed and 0x30) == 0) dirtyBase or (if (impl.h(onEvent)) 32 else 16) else dirtyBase
  if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
    val remembered = impl.L()
    val empty = x9.j_2.a
    // Height of the generate button, used as bottom padding of the scrolling column.
    val buttonHeight = (if (remembered === empty) rememberIntState(0, impl) else remembered) as d1_2
    // Before the button has been measured the height is 0, so there is no padding. When cost is
    // null no button is drawn and the padding stays at its last value.
    val bottomPadding = pxToDp(impl, buttonHeight.s())
    Modifier.sentryTag("VideoSettingsBottomSheetContent")
    val boxPolicy = v8.q_2.d(na.b_2.a, false)
    val keyHash = impl.T.hashCode()
    val localMap = impl.l()
    val modifierCompanion = na.n_2.b
    val boxMaterialized = na.a_2.c(modifierCompanion, impl)
    val factory = ComposeUiNode.Constructor
    impl.a0()
    if (impl.S) {
      impl.k(factory)
    } else {
      impl.k0()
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
    val scrollModifier = androidx.compose.foundation.b_2.h(nestedScrollModifier(impl), androidx.compose.foundation.b_2.g(impl), true)
    val horizontalPadding = spacingMedium
    val columnModifier = columnTag.c(v8.e_2.D(scrollModifier, horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2))
    val columnPolicy = v8.v_2.a(v8.k_2.c, na.b_2.m, impl, 0)
    val columnKeyHash = impl.T.hashCode()
    val columnLocalMap = impl.l()
    val columnMaterialized = na.a_2.c(columnModifier, impl)
    impl.a0()
    if (impl.S) {
      impl.k(factory)
    } else {
      impl.k0()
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
      impl.X(1211856384)
      val durationField = configuration.durationField
      val onEventChanged = (dirty and 0x70) == 32
      var onDurationEvent = impl.L()
      if (onEventChanged || onDurationEvent === empty) {
        onDurationEvent = EventForwardingLambda(11, onEvent)
        impl.h0(onDurationEvent)
      }
      DurationField(
        durationField,
        onDurationEvent as (Any?) -> Unit,
        Modifier.sentryTag("VideoSettingsBottomSheetContent"),
        impl,
        0,
      )
      ExtraLargeSpacer(impl, 0)
      impl.p(false)
    } else {
      impl.X(1212178319)
      impl.p(false)
    }
    val motionElementsField = configuration.motionElementsField
    val audioField = configuration.audioField
    val quantityField = configuration.quantityField
    val qualityField = configuration.qualityField
    val sizeChips = configuration.sizeChips
    val clipLengthField = configuration.clipLengthField
    if (!motionElementsField.hidden && !state.motionElements.isEmpty()) {
      impl.X(1212296429)
      var element = state.selectedElement
      var elementName: String?
      if (element != null) {
        // The none default is treated as no selection, so the button shows the generic motion
        // elements text.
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
        impl.X(731854650)
        impl.p(false)
      }
      val buttonModifier = i2_2.b(i2_2.e(modifierCompanion, 1.0f), 0.0f, largeSpacing, 1)
      val onEventChanged = (dirty and 0x70) == 32
      var onMotionElementsClick = impl.L()
      if (onEventChanged || onMotionElementsClick === empty) {
        onMotionElementsClick = EditorEvent(23, onEvent)
        impl.h0(onMotionElementsClick)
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
      impl.p(false)
    } else {
      impl.X(1213190159)
      impl.p(false)
    }
    // The chip list takes precedence. The legacy drop-down is used only when the styles field is
    // hidden or has no styles and legacyStyles is set.
    if (!configuration.stylesField.hidden && !configuration.styles.isEmpty()) {
      impl.X(1213304549)
      SectionHeader(ey.k_2.K(impl, R.string.video_gen_styles_button), null, impl, 0, 2)
      SmallSpacer(impl, 0)
      val styles = configuration.styles
      val onEventChanged = (dirty and 0x70) == 32
      var onStyleSelected = impl.L()
      if (onEventChanged || onStyleSelected === empty) {
        onStyleSelected = StyleSelectLambda(3, onEvent)
        impl.h0(onStyleSelected)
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
      impl.p(false)
    } else if (configuration.legacyStyles) {
      impl.X(1213833130)
      val selectedStyle = settings.selectedStyle
      val selectedStyles = settings.selectedStyles
      val onEventChanged = (dirty and 0x70) == 32
      var onStyleSelected = impl.L()
      if (onEventChanged || onStyleSelected === empty) {
        onStyleSelected = StyleSelectionLambda(29, onEvent)
        impl.h0(onStyleSelected)
      }
      LegacyVideoStyleDropDown(selectedStyle, selectedStyles, onStyleSelected as (Any?) -> Unit, impl, 0)
      impl.p(false)
    } else {
      impl.X(1214083951)
      impl.p(false)
    }
    if (!configuration.dimensionsField.hidden) {
      impl.X(1214165140)
      val dimensionsEnabled = state.dimensionsEnabled
      val dimensionsField = configuration.dimensionsField
      val dimensionLimits = configuration.dimensionLimits
      val chips = if (!sizeChips.isEmpty()) sizeChips else emptyList()
      val onEventChangedBits = dirty and 0x70
      var onDimensionSelected = impl.L()
      // Both callbacks depend only on onEvent. They differ by their first argument (0 and 1), so
      // they forward different events.
      if (onEventChangedBits == 32 || onDimensionSelected === empty) {
        onDimensionSelected = EventForwardingLambda(0, onEvent)
        impl.h0(onDimensionSelected)
      }
      var onSizeSelected = impl.L()
      if (onEventChangedBits == 32 || onSizeSelected === empty) {
        onSizeSelected = EventForwardingLambda(1, onEvent)
        impl.h0(onSizeSelected)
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
      impl.p(false)
    } else {
      impl.X(1214867631)
      impl.p(false)
    }
    if (!qualityField.hidden && qualityField.options.any { !it.hidden }) {
      impl.X(1214920951)
      val onEventChanged = (dirty and 0x70) == 32
      var onQualitySelected = impl.L()
      if (onEventChanged || onQualitySelected === empty) {
        onQualitySelected = EventForwardingLambda(2, onEvent)
        impl.h0(onQualitySelected)
      }
      VideoQualityField(qualityField, onQualitySelected as (Any?) -> Unit, impl, 0)
      LargeSpacer(impl, 0)
      impl.p(false)
    } else {
      impl.X(1215159279)
      impl.p(false)
    }
    if (!clipLengthField.hidden) {
      impl.X(1215220163)
      // A value that does not parse as an integer falls through to the next source. A
      // selectedValue of "abc" uses defaultValue, and if that fails too the fallback is 8.
      val seconds = clipLengthField.selectedValue?.toIntOrNull()
        ?: clipLengthField.defaultValue?.toIntOrNull()
        ?: 8
      val onEventChanged = (dirty and 0x70) == 32
      var onLengthSelected = impl.L()
      if (onEventChanged || onLengthSelected === empty) {
        onLengthSelected = EventForwardingLambda(3, onEvent)
        impl.h0(onLengthSelected)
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
      impl.p(false)
    } else {
      impl.X(1215662223)
      impl.p(false)
    }
    // The quantity field is only worth showing when more than one value can be picked.
    var showQuantity = false
    if (!quantityField.hidden) {
      val visibleCount = quantityField.options?.count { !it.hidden } ?: 0
      // Visible options decide when there are any: exactly one visible option hides the field.
      // maxCount is consulted only when no option is visible, and a missing maxCount counts as 1,
      // which also hides it.
      showQuantity = if (visibleCount > 0) visibleCount > 1 else (quantityField.maxCount ?: 1L) > 1L
    }
    if (showQuantity) {
      impl.X(1215716659)
      val onEventChanged = (dirty and 0x70) == 32
      var onQuantitySelected = impl.L()
      if (onEventChanged || onQuantitySelected === empty) {
        onQuantitySelected = EventForwardingLambda(4, onEvent)
        impl.h0(onQuantitySelected)
      }
      VideoQuantityField(quantityField, onQuantitySelected as (Any?) -> Unit, impl, 0)
      LargeSpacer(impl, 0)
      impl.p(false)
    } else {
      impl.X(1215958831)
      impl.p(false)
    }
    if (!audioField.hidden) {
      impl.X(1216020397)
      val audioModifier = Modifier.sentryTag("VideoSettingsBottomSheetContent")
      val descriptionRes: Int? = R.string.video_gen_settings_audio_description
      val description = audioField.description
      val audioEnabled = audioField.value ?: audioField.defaultValue ?: false
      val onEventChanged = (dirty and 0x70) == 32
      var onAudioToggled = impl.L()
      if (onEventChanged || onAudioToggled === empty) {
        onAudioToggled = EventForwardingLambda(5, onEvent)
        impl.h0(onAudioToggled)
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
      impl.p(false)
    } else {
      impl.X(1216575855)
      impl.p(false)
    }
    val extras = settings.extras
    val extrasAgain = settings.extras
    if (!extras.privateMode.hidden) {
      impl.X(1216662407)
      val privateMode = extrasAgain.privateMode
      // locked and disabled are separate: locked drives the unlocked flag, and disabled drives
      // editability and the notice below.
      val unlocked = !privateMode.locked
      val isPrivate = privateMode.value ?: false
      val privateModeForToggle = extrasAgain.privateMode
      val editable = !privateModeForToggle.disabled
      val privateTitle = privateModeForToggle.title
      val privateDescription = privateModeForToggle.description
      val onEventChanged = (dirty and 0x70) == 32
      var onPrivateModeToggled = impl.L()
      if (onEventChanged || onPrivateModeToggled === empty) {
        onPrivateModeToggled = EventForwardingLambda(12, onEvent)
        impl.h0(onPrivateModeToggled)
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
      if (extrasAgain.privateMode.disabled) {
        impl.X(1217320258)
        DisabledNotice(
          ey.k_2.K(impl, R.string.video_privacy_disabled),
          Modifier.sentryTag("VideoSettingsBottomSheetContent"),
          impl,
          0,
        )
        impl.p(false)
      } else {
        impl.X(1217486511)
        impl.p(false)
      }
      impl.p(false)
    } else {
      impl.X(1217500399)
      impl.p(false)
    }
    SmallSpacer(impl, 0)
    // The advanced section appears when any one of these four fields is visible.
    if (configuration.seedField.hidden && configuration.negativePromptField.hidden &&
      configuration.promptEnhancementField.hidden && configuration.guidanceField.hidden
    ) {
      impl.X(1217678959)
      impl.p(false)
    } else {
      impl.X(1217583820)
      // Masking with 0x7e passes the state and onEvent slots through unchanged. AdvancedSettings
      // takes the same two parameters in the same order.
      AdvancedSettings(state, onEvent, impl, dirty and 0x7e)
      SectionSpacer(impl, 0)
      impl.p(false)
    }
    val onEventChangedBits = dirty and 0x70
    var onReset = impl.L()
    if (onEventChangedBits == 32 || onReset === empty) {
      onReset = EditorEvent(26, onEvent)
      impl.h0(onReset)
    }
    ResetSettingsButton(onReset as () -> Unit, impl, 0)
    MediumSpacer(impl, 0)
    // This closes the scrolling column before the generate button is added. The button therefore
    // sits in the outer box and does not scroll with the settings. Its measured height becomes the
    // column's bottom padding.
    impl.p(true)
    // No cost means no generate button.
    val cost = settings.cost
    if (cost == null) {
      impl.X(711643763)
      impl.p(false)
    } else {
      impl.X(711643764)
      val costValue = cost.toInt()
      val canGenerate = settings.canGenerate
      val limitlessNote = ey.k_2.K(impl, R.string.generate_settings_limitless_note_video)
      // The limitless note is shown only for limitless settings. Otherwise no note is passed.
      val note = if (settings.isLimitless) limitlessNote else null
      var onHeightMeasured = impl.L()
      if (onHeightMeasured === empty) {
        onHeightMeasured = HeightCaptureLambda(buttonHeight, 11)
        impl.h0(onHeightMeasured)
      }
      var onGenerate = impl.L()
      if (onEventChangedBits == 32 || onGenerate === empty) {
        onGenerate = EditorEvent(27, onEvent)
        impl.h0(onGenerate)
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
      impl.p(false)
    }
    impl.p(true)
  } else {
    impl.R()
  }
  val scope = impl.r()
  if (scope != null) {
    scope.d = StateRestartLambda(state, onEvent, changed, 3)
  }
}

/**
 * Size chips in equal-width rows. Disabled chips and highlights are turned off when the whole row
 * is disabled.
 */
fun VideoSizeChipRow(
  enabled: Boolean,
  sizeChips: List<VideoSizeChip>,
  onEvent: (Any?) -> Unit,
  composer: x9.k_2,
  changed: Int,
) {
  val impl = composer as g0_2
  impl.Y(1055807483)
  var dirty = (if (impl.g(enabled)) 4 else 2) or changed
  // A non-zero slot in changed is used as given. Only a zero slot is filled by comparing here.
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (impl.h(sizeChips)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (impl.h(onEvent)) 256 else 128)
  }
  if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
    // More than three chips are split over two rows.
    var columns = sizeChips.size
    if (columns > 3) {
      columns++
      columns /= 2
    }
    // With no chips the count would be 0, and chunked(0) throws IllegalArgumentException. Clamping
    // to 1 keeps chunked valid, and it then yields no rows.
    if (columns < 1) {
      columns = 1
    }
    val columnTag = Modifier.sentryTag("VideoSizeChipRow")
    val modifierCompanion = na.n_2.b
    val columnModifier = columnTag.c(qa.h_2.a(i2_2.e(modifierCompanion, 1.0f), if (enabled) 1.0f else 0.5f))
    val columnPolicy = v8.v_2.a(v8.k_2.g(spacingSmall), na.b_2.m, impl, 0)
    val keyHash = impl.T.hashCode()
    val localMap = impl.l()
    val materialized = na.a_2.c(columnModifier, impl)
    val factory = ComposeUiNode.Constructor
    impl.a0()
    if (impl.S) {
      impl.k(factory)
    } else {
      impl.k0()
    }
    x9.q_2.I(columnPolicy, ComposeUiNode.SetMeasurePolicy, impl)
    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, impl)
    x9.q_2.I(keyHash, ComposeUiNode.SetCompositeKeyHash, impl)
    x9.q_2.E(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    x9.q_2.I(materialized, ComposeUiNode.SetModifier, impl)
    impl.X(-497680116)
    val rows = sizeChips.chunked(columns)
    for (rowChips in rows) {
      val rowModifier = v8.e_2.s(i2_2.e(modifierCompanion, 1.0f), androidx.compose.foundation.layout.IntrinsicSize.Min)
      val verticalAlignment = na.b_2.k
      val rowPolicy = b2_2.a(v8.k_2.g(spacingSmall), verticalAlignment, impl, 48)
      val rowKeyHash = impl.T.hashCode()
      val rowLocalMap = impl.l()
      val rowMaterialized = na.a_2.c(rowModifier, impl)
      val rowFactory = ComposeUiNode.Constructor
      impl.a0()
      if (impl.S) {
        impl.k(rowFactory)
      } else {
        impl.k0()
      }
      x9.q_2.I(rowPolicy, ComposeUiNode.SetMeasurePolicy, impl)
      x9.q_2.I(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals, impl)
      x9.q_2.I(rowKeyHash, ComposeUiNode.SetCompositeKeyHash, impl)
      x9.q_2.E(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
      x9.q_2.I(rowMaterialized, ComposeUiNode.SetModifier, impl)
      impl.X(1535203713)
      for (chip in rowChips) {
        val selected = chip.selected
        val chipEnabled = enabled && !chip.disabled
        val highlighted = chip.highlighted && enabled
        val chipSize = smallChipSize
        if (!(1.0f > 0.0)) {
          w8.a_2.a("invalid weight; must be greater than zero")
        }
        val chipModifier = i2_2.c(j1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 1.0f)
        // Each chip's click callback captures that chip. It is rebuilt when the chip changes or
        // the onEvent slot (0x380) reads 256.
        val invalid = ((dirty and 0x380) == 256) or impl.h(chip)
        var onClick = impl.L()
        if (invalid || onClick === x9.j_2.a) {
          onClick = SizeChipClickLambda(1, onEvent, chip)
          impl.h0(onClick)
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
          ha.n_2.d(-1650416534, LambdaDispatch(14, chip), impl),
          impl,
          100663296,
          20,
        )
      }
      impl.p(false)
      impl.X(1535238492)
      // Empty weighted slots keep the chips of a short row the same width as the others.
      val emptySlots = columns - rowChips.size
      for (slot in 0 until emptySlots) {
        if (!(1.0f > 0.0)) {
          w8.a_2.a("invalid weight; must be greater than zero")
        }
        v8.e_2.g(j1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), impl)
      }
      impl.p(false)
      impl.p(true)
    }
    impl.p(false)
    impl.p(true)
  } else {
    impl.R()
  }
  val scope = impl.r()
  if (scope != null) {
    scope.d = ChipRowRestartLambda(enabled, sizeChips, onEvent, changed, 6)
  }
}
