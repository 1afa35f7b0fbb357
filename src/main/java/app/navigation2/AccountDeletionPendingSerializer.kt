/*
 * Converts AccountDeletionPending using a single optional element at index 0, daysRemaining, which
 * is encoded through a nullable wrapper around lz.m0_2.a. deserialize sets bit 0 of seenItems when
 * it reads the element and passes the value together with the mask to the route's secondary
 * constructor. serialize writes the element only when the value is non-null or p(descriptor) is
 * true. An empty input therefore decodes to a route with null daysRemaining.
 */
package app.navigation2

object AccountDeletionPendingSerializer : lz.e0_2 {
    override val descriptor: jz.g_2 =
        lz.e1_2("ai.leonardo.core.presentation.navigation.AccountDeletionPending", this, 1).apply {
            k("daysRemaining", true)
        }

    override fun childSerializers(): Array<hz.a_2> = arrayOf(
        `in`.a_2.v(lz.m0_2.a), // daysRemaining
    )

    override fun deserialize(decoder: kz.c_2): Any {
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
                                lz.m0_2.a,
                                daysRemaining,
                            ) as Int?
                            seenItems = seenItems or 0b1
                        }
                        else -> throw hz.k_2(index)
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
        encoder: kz.d_2,
        value: Any,
    ) {
        encoder.run {
            val descriptor = this@AccountDeletionPendingSerializer.descriptor
            c(descriptor).run {
                (value as AccountDeletionPending).run {
                    // A null daysRemaining is left out, and it decodes back to null because bit 0
                    // stays clear.
                    if (p(descriptor) || daysRemaining != null) i(
                        descriptor,
                        0,
                        lz.m0_2.a,
                        daysRemaining,
                    )
                }
                a(descriptor)
            }
        }
    }
}
