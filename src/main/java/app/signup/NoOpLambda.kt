/*
 * Function object over w0_2 whose invoke ignores its argument and does nothing.
 */
package app.signup

import app.callbacks.w0_2

internal object NoOpLambda : (w0_2) -> Unit {
  override fun invoke(value: w0_2) {
  }
}
