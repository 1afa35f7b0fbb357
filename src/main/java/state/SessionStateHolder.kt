package state

import app.camera.settings.MiddlewareRunner
import app.camera.settings.StateSnapshot

/** Keeps a replaceable [StateSnapshot] next to its [MiddlewareRunner]. */
class SessionStateHolder(val runner: MiddlewareRunner) {
  /**
   * Starts as an empty StateSnapshot and may be reassigned, while runner stays fixed.
   */
  var state: StateSnapshot = StateSnapshot()
}
