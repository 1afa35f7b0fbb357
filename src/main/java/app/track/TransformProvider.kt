/*
 * Supplies the event info builder: mode 0 returns the holder's existing EventInfoBuilder, and any
 * other mode builds a new one from the holder's value.
 */
package app.track

import app.common.EventInfoBuilder
import app.context.ContextHolder

class TransformProvider(private val provider: ContextHolder, private val mode: Int) : () -> Any {
  override fun invoke(): Any {
    return when (mode) {
        0 -> {
        provider.provider.value as EventInfoBuilder
      }
        else -> {
        EventInfoBuilder(provider.value)
      }
    }
  }
}
