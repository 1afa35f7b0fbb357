/*
 * Converts AccountDeletionPending using a single optional element at index 0, daysRemaining, which
 * is encoded through a nullable wrapper around lz.m0_2.a. deserialize sets bit 0 of seenItems when
 * it reads the element and passes the value together with the mask to the route's secondary
 * constructor. serialize writes the element only when the value is non-null or p(descriptor) is
 * true. An empty input therefore decodes to a route with null daysRemaining.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import kotlinx.serialization.builtins.nullable

object AccountDeletionPendingSerializer : kotlinx.serialization.internal.GeneratedSerializer<Any> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ai.leonardo.core.presentation.navigation.AccountDeletionPending", this, 1).apply {
            k("daysRemaining", true)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        kotlinx.serialization.internal.IntSerializer.nullable, // daysRemaining
    )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Any {
        var index: Int
        var daysRemaining: Int? = null
        var seenItems = 0
        decoder.run {
            val descriptor = this@AccountDeletionPendingSerializer.descriptor
            c(descriptor).run {
                var hasNext = true
                while (hasNext) {
                    // The loop ends when v returns -1, and any index other than 0 throws hz.k_2.
                    index = v(descriptor)
                    when (index) {
                        -1 -> hasNext = false
                        0 -> {
                            daysRemaining = y(
                                descriptor,
                                0,
                                kotlinx.serialization.internal.IntSerializer,
                                daysRemaining,
                            ) as Int?
                            seenItems = seenItems or 0b1
                        }
                        else -> throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
                a(descriptor)
            }
        }
        // The argument order here is the value first and then the mask, which is the reverse of
        // NorvevelSheet's decoding constructor.
        return AccountDeletionPending(
            daysRemaining,
            seenItems,
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: Any,
    ) {
        encoder.run {
            val descriptor = this@AccountDeletionPendingSerializer.descriptor
            c(descriptor).run {
                (value as AccountDeletionPending).run {
                    // A null daysRemaining is left out, and it decodes back to null because bit 0
                    // stays clear.
                    if (p(descriptor, 0) || daysRemaining != null) i(
                        descriptor,
                        0,
                        kotlinx.serialization.internal.IntSerializer,
                        daysRemaining,
                    )
                }
                a(descriptor)
            }
        }
    }
}
