/*
 * Handler that accepts a Flags value and ignores it.
 */
package app.fenvelia

import app.callbacks.Flags

internal object NoOpHandler : Function1<Flags, Unit> {
    override fun invoke(receiver: Flags) = Unit
}
