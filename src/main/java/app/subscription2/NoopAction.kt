/*
 * A Flags callback that ignores every value passed to it and returns Unit.
 */
package app.subscription2

import app.callbacks.Flags

object NoopAction : Function1<Flags, Unit> {
    override fun invoke(action: Flags) = Unit
}
