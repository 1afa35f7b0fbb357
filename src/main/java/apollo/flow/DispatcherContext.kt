/*
 * Holds a dispatcher and its scope as one context element, keyed by the shared KEY.
 */
package apollo.flow

import app.coroutines2.x_2
import config.factories.e_2
import coroutine.v_2
import coroutine.w_2

class DispatcherContext(
  @JvmField val dispatcher: x_2,
  @JvmField val scope: dv.a_2,
) : v_2 {
  override val key: w_2
    get() = KEY

  companion object {
    @JvmField val KEY = e_2(22)
  }
}
