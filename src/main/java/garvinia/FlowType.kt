/*
 * The guidance flows that the generate screen opens (image picker, element edit dialog and the
 * guidance screens), as one serializable family of destinations.
 */
package garvinia

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A guidance flow destination of the generate screen; each subclass carries its arguments. */
@Serializable
sealed class FlowType {
    companion object {
        /** The family's serializer, built on first use and kept. */
        @JvmField
        val lazySerializer: Lazy<KSerializer<FlowType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
