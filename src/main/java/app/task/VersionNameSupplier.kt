/*
 * Gives the name of a model version ("v1", "v2" or a version this app does not know), which
 * TextBackedOption computes lazily.
 */
package app.task

import app.generation2.FutureVersion
import app.generation2.TextBackedOption
import app.generation2.V1Version
import app.generation2.V2Mode

/**
 * Returns the version name of [argument], a [TextBackedOption]; formerly kind 2 of
 * [SwitchSupplier]. A version this app does not know keeps the name the server sent.
 */
class VersionNameSupplier(@JvmField val argument: Any?) : Function0<Any?> {
    override fun invoke(): Any? =
        when (val option = argument as TextBackedOption) {
            is V1Version -> "v1"
            is V2Mode -> "v2"

            is FutureVersion -> option.version
            // TextBackedOption is a Java class, so the compiler cannot see that the list above is
            // complete; any other subtype fails as an unmatched sealed when would.
            else -> throw NoWhenBranchMatchedException()
        }
}
