/*
 * Packs several unrelated two-argument callbacks into one class: three values are captured at
 * construction and caseIndex picks the body invoke runs. Most cases cast the captured values and
 * p1 and forward them to a composable. Cases 1, 2 and 8 test the bits in p2 first and build a
 * click action only when needed, case 5 applies a scroll delta, and any other index measures and
 * places a row of equal-width tabs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.generation.ui

import ai.leonardo.leonardo.R
import androidx.compose.runtime.updateChangedFlags
import app.theme.ThemeKt
import kotlin.jvm.internal.Ref
import app.core2.DialogButtons
import app.core2.SwitchedAction
import app.model3.ListState
import app.generation.ui2.EditorItem
import app.generate.groups.SelectableList
import app.generate.settings2.ItemEditor
import app.profile2.Details
import app.profile2.DetailsContent
import app.profile2.LabeledToggle
import app.profile2.StateAction
import app.profile2.Toolbar
import ea.*
import ua.*
import z9.*
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Two-argument lambda whose [caseIndex] selects which captured body runs. */
class SwitchedLambda(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * The fourth argument is dropped, so this builds the same object as the primary constructor with
   * that caseIndex.
   */
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    ignored: Int,
    caseIndex: Int,
  ) : this(first, second, third, caseIndex)

  /**
   * Each case casts for its own types, so other argument types throw ClassCastException; every
   * case returns Unit.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    p1: Any?,
    p2: Any?,
  ): Any? =
    when (caseIndex) {
      0 -> {
        showSelectionHeaderItem(
          first as String,
          second as Int?,
          third as androidx.compose.ui.Modifier,
          p1 as Composer,
          updateChangedFlags(1),
        )
        Unit
      }
      1 -> {
        val changed = p2 as Int
        val composer = p1 as ea.j0_2
        // The second flag is false only when the low two bits of changed equal 2: changed = 2
        // gives false, changed = 3 gives true. When O returns false, R runs instead of drawing.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val color = ThemeKt.colors(composer).icon.primary
          val invalid = composer.f(first) or composer.f(second) or composer.changedInstance(third)
          // The value from L is reused as the click action; a new SwitchedAction over the same
          // values, case 4, is made and passed to h0 only when f or h returns true or L gave
          // Composer.Empty.
          var onClick = composer.rememberedValue()
          if (invalid || onClick === Composer.Empty) {
            onClick = SwitchedAction(first, second, third, 4)
            composer.updateRememberedValue(onClick)
          }
          DialogButtons.CloseButton(null, color, onClick as Function0<Unit>, composer, 0, 1)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      2 -> {
        val changed = p2 as Int
        val composer = p1 as ea.j0_2
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val confirmLabel = w.v_2.P(composer, R.string.generate_reset_defaults_dialog_confirm)
          // Same reuse rule as case 1, building SwitchedAction case 5.
          val invalid = composer.f(first) or composer.f(second)
          var onClick = composer.rememberedValue()
          if (invalid || onClick === Composer.Empty) {
            onClick = SwitchedAction(first, second, third, 5)
            composer.updateRememberedValue(onClick)
          }
          DialogButtons.ConfirmButton(confirmLabel, 0L, onClick as Function0<Unit>, composer, 0, 2)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      3 -> {
        SelectableList(
          first as List<*>,
          second as ListState,
          third as Function1<Any?, Unit>,
          p1 as Composer,
          updateChangedFlags(1),
        )
        Unit
      }
      4 -> {
        ItemEditor(
          first as EditorItem,
          second as Function1<Any?, Unit>,
          third as Function0<Unit>,
          p1 as Composer,
          updateChangedFlags(385),
        )
        Unit
      }
      5 -> {
        val previousValue = first as Ref.FloatRef
        val scrollingLogic = second as y8.q2_2
        val scrollScope = third as y8.o2
        val value = p1 as Float
        // p1 is an absolute value, so only its change since previousValue is passed on, and
        // previousValue advances by what was consumed. Example: previousValue 10 and value 25 send
        // 15; if 15 is consumed, previousValue becomes 25.
        val offset = scrollingLogic.h(scrollingLogic.d(value - previousValue.element))
        val logic = scrollScope.a
        val consumed = scrollingLogic.d(scrollingLogic.g(logic.c(logic.k, offset, 1)))
        previousValue.element += consumed
        Unit
      }
      6 -> {
        Toolbar(
          first as Function0<Unit>,
          second as Function0<Unit>,
          third as z9.f5_2,
          p1 as Composer,
          updateChangedFlags(1),
        )
        Unit
      }
      7 -> {
        LabeledToggle(
          first as String,
          second as Boolean?,
          third as Function0<Unit>,
          p1 as Composer,
          updateChangedFlags(1),
        )
        Unit
      }
      8 -> {
        val changed = p2 as Int
        val composer = p1 as ea.j0_2
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val invalid = composer.f(third)
          var onClick = composer.rememberedValue()
          if (invalid || onClick === Composer.Empty) {
            onClick = StateAction(2, third)
            composer.updateRememberedValue(onClick)
          }
          DetailsContent(
            first as Details,
            second as Function1<Any?, Unit>,
            onClick as Function0<Unit>,
            composer,
            0,
          )
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      9 -> {
        z9.u4_2.b(
          first as ComposableLambda,
          second as ComposableLambda,
          third as PaddingValues,
          p1 as Composer,
          updateChangedFlags(1),
        )
        Unit
      }
      else -> {
        val scope = p1 as rb.d2
        val constraints = p2 as qc.a_2
        // Any caseIndex outside 0 to 9 lands here. The width is split evenly, so 362 px over 4
        // tabs gives 90 px each and leaves 2 px unused; with no tabs, tabWidth stays 0 and the
        // loops are skipped.
        val tabRowWidth = qc.a_2.i(constraints.a)
        val tabMeasurables = scope.D(z9.b7_2.Tabs, first as ComposableLambda)
        val tabCount = tabMeasurables.size
        val tabWidth = Ref.IntRef()
        if (tabCount > 0) {
          tabWidth.element = tabRowWidth / tabCount
        }
        // The row height is the largest value a returns at the shared width; every tab is then
        // measured at exactly tabWidth by that height.
        var tabRowHeight = 0
        for (index in 0 until tabMeasurables.size) {
          val measurable = tabMeasurables[index] as androidx.compose.ui.layout.Measurable
          tabRowHeight = Math.max(measurable.a(tabWidth.element), tabRowHeight)
        }
        val tabPlaceables = ArrayList<Any?>(tabMeasurables.size)
        for (index in 0 until tabMeasurables.size) {
          val measurable = tabMeasurables[index] as androidx.compose.ui.layout.Measurable
          val width = tabWidth.element
          tabPlaceables.add(measurable.N(qc.a_2.a(width, width, tabRowHeight, tabRowHeight)))
        }
        val tabPositions = ArrayList<Any?>(tabCount)
        for (index in 0 until tabCount) {
          // Indicator width is the content width, capped at tabWidth, minus twice z9.w6_2.b, never
          // under 24; tab i starts at tabWidth × index, e.g. 180 for index 2 of 90-wide tabs.
          val contentWidth =
            scope.m0(Math.min((tabMeasurables[index] as androidx.compose.ui.layout.Measurable).J(tabRowHeight), tabWidth.element)) -
              z9.w6_2.b * 2
          val indicatorWidth = androidx.compose.ui.unit.Dp(contentWidth).coerceAtLeast(androidx.compose.ui.unit.Dp(24f)).value
          tabPositions.add(
            z9.x6_2(scope.m0(tabWidth.element) * index, scope.m0(tabWidth.element), indicatorWidth),
          )
        }
        val placement =
          z9.a7_2(
            tabPlaceables,
            scope,
            second as ComposableLambda,
            tabWidth,
            constraints,
            tabRowHeight,
            third as ComposableLambda,
            tabPositions,
            tabRowWidth,
          )
        // Reports tabRowWidth by tabRowHeight and leaves placing the measured tabs to the z9.a7_2
        // built above.
        scope.s0(tabRowWidth, tabRowHeight, emptyMap(), placement)
      }
    }
}
