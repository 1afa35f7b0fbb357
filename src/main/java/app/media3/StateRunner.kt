/*
 * Each mode suspends until its routine returns, and any mode other than 0 or 1 takes the last
 * branch.
 */
package app.media3

import app.generation.ComposeLambda
import app.model4.LazyValueFactory
import app.ui.ComposeLambda2
import app.web.SwitchLambda
import app.input.z_2
import app.flow3.e0_2
import app.flow3.e3_2
import app.flow3.j0_2

// Runs one of three pointer-input routines on the given scope, chosen by mode.
public suspend fun runState(mode: Int, scope: z_2, state: DragObserver): Unit {
  if (mode == 0) {
      DragGestures.detect(scope, state)
    } else if (mode == 1) {
      e3_2.g(scope, HostedUiCauseMessage(state, null, 0))
    } else {
      val action = BlueprintAction(state, 0)
      val textResource = TextResource(state, 0)
      val secondTextResource = TextResource(state, 1)
      val stateLambda = ComposeLambda2(18, state)
      val constant = j0_2.a
      val actionLambda = ComposeLambda(22, action)
      val textLambda = SwitchLambda(10, textResource)
      val valueFactory = LazyValueFactory(15)
      // The first TextResource reaches e0_2 only through textLambda, while the second is passed
      // directly. The factory, the action lambda and the state lambda come first, and null is
      // last.
      e3_2.g(scope, e0_2(valueFactory, actionLambda, stateLambda, secondTextResource, textLambda, null))
    }
 }
