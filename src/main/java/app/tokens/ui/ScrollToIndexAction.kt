package app.tokens.ui

import app.compose.l1_2

/**
 * Scrolls [listState] so that the item at [index] ends up as close to the center of the
 * viewport as possible, clamped to the scrollable range.
 *
 * [itemCount] The number of items in the list.
 * [index] The index of the item to scroll to.
 * [fraction] Multiplied by [index] to get the item's offset.
 *
 * Does nothing when [index] is out of range or the viewport has not been measured yet.
 */
public suspend fun ScrollToIndexAction(
  itemCount: Int,
  index: Int,
  listState: l1_2,
  fraction: Float
) {
  if (itemCount > 0 && index in 0..<itemCount) {
    val scrollToViewportPercent = fraction
    val viewportSize = listState.b.o()
    // With index 3, fraction 120 and viewport 600, the target is 360 - 300 = 60. Index 1 gives
    // -180, which is clamped to 0.
    if (viewportSize > 0) {
      // Offset that would put the item in the middle of the viewport.
      val theoreticalScrollTarget = index * scrollToViewportPercent - (viewportSize / 2)
      
      // Clamp the position to the scrollable range.
      val finalScrollOffset = theoreticalScrollTarget
        .coerceIn(0f, listState.d.o().toFloat())
        .toInt()
      
      // The fractional part of the offset is dropped before scrolling.
      listState.f(finalScrollOffset)
    }
  }
}
