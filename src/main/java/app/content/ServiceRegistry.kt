/*
 * Holds the codec providers, built once when the object is first used from a list with a single
 * CodecProvider; a failure creating it surfaces as ServiceConfigurationError.
 */
package app.content

import codec.CodecProvider
import core.sequence.ThrowableUtils
import java.util.Arrays
import java.util.ServiceConfigurationError

object ServiceRegistry {
    // Registered codec providers
    @JvmField
    val SERVICES: List<CodecProvider>

    init {
        val iterator = try {
            Arrays.asList(CodecProvider()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
        SERVICES = ThrowableUtils.sequenceToList(ThrowableUtils.iteratorToSequence(iterator))
    }
}
