/*
 * Callback that ignores its Flags argument and always returns UnitValue.INSTANCE.
 */
package app.navigation.destinations

import app.callbacks.Flags
import app.lazy.UnitValue

object NoOpLambda : (Flags) -> Any? {
  override fun invoke(flags: Flags): Any? {
    return UnitValue.INSTANCE
  }
}
