/*
 * The serializer of BusinessLogicError under the name its decoding constructor reads the
 * descriptor from: the one its @Serializable annotation generates.
 */
package app.model3

import kotlinx.serialization.KSerializer

/** The generated serializer of [BusinessLogicError]. */
internal val BusinessLogicErrorSerializer: KSerializer<BusinessLogicError>
    get() = BusinessLogicError.serializer()
