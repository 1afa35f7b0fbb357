/*
 * Flags callback whose result is Unit for every kind; Zero and One are shared instances.
 */
package app.auth.flow

import app.callbacks.Flags

class ReceiverFunction(val kind: Int) : Function1<Flags, Unit> {

    override fun invoke(flags: Flags): Unit {
        return when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        val Zero = ReceiverFunction(0)
        val One = ReceiverFunction(1)
    }
}
