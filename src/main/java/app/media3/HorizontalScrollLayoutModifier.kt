/*
 * Measures a single child so that content wider than the available space can overflow, while the
 * reported layout is no wider than the constraint. measure relaxes the width limit only when the
 * child's intrinsic width needs it, measures the child once, and hands placement to a
 * GuidanceModel built from this modifier, the scope, the placeable and the width. equals, hashCode
 * and toString all cover the four constructor properties.
 */
package app.media3

import app.layout.MeasureContext
import app.layout.MeasureModifier
import app.layout.MeasureOutcome
import app.layout.MeasureTarget
import app.textinput.TransformedValue
import app.unit.Limits
import app.util2.Strings

/** Horizontal scroll layout modifier — enables scrolling when content exceeds available width. */
class HorizontalScrollLayoutModifier(
    val scrollerPosition: ParcelableFlag,
    val cursorOffset: Int,
    val transformedText: TransformedValue,
    val textLayoutResultProvider: () -> Any?) : MeasureModifier {

  /**
   * The incoming constraints are kept when the child's max intrinsic width at the max height is
   * below the max width; otherwise the child is measured with Int.MAX_VALUE passed as a width
   * bound.
   */
  override fun measure(scope: MeasureContext, measurable: MeasureTarget, constraints: Long): MeasureOutcome {
    /**
     * Relax max width constraint.
     * This is necessary for wrapping contents width if they are wider than composables' max width.
     */
    val childConstraints =
        if (measurable.maxIntrinsicWidth(Limits.maxHeight(constraints)) < Limits.maxWidth(constraints)) constraints
        else Limits.copy(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
    val placeable = measurable.measure(childConstraints)
    // Example: a max width of 300 and a child measured at 500 give a layout width of 300; a child
    // of 200 keeps its width of 200.
    val width = Math.min(placeable.width, Limits.maxWidth(constraints))
    val height = placeable.height
    val placement = GuidanceModel(this, scope, placeable, width, 0)
    return scope.layout(width, height, emptyMap(), placement)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is HorizontalScrollLayoutModifier) {
      return false
    }
    if (scrollerPosition != other.scrollerPosition) {
      return false
    }
    if (cursorOffset != other.cursorOffset) {
      return false
    }
    if (transformedText != other.transformedText) {
      return false
    }
    if (textLayoutResultProvider != other.textLayoutResultProvider) {
      return false
    }
    return true
  }

  /**
   * Hashes the same four properties that equals compares, so equal modifiers give equal hashes.
   */
  override fun hashCode(): Int {
    return textLayoutResultProvider.hashCode() + ((transformedText.hashCode() + Strings.mixHash(cursorOffset, scrollerPosition.hashCode() * 31, 31)) * 31)
  }

  override fun toString(): String {
    return "HorizontalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset + ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider + ")"
  }
}
