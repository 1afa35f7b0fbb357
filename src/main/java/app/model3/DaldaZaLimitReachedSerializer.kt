/*
 * Converts a DaldaZaLimitReached to and from one required integer field, maxCount, with the
 * descriptor created once at object initialisation. The decode loop consumes indices until -1. It
 * tracks received fields in a bitmask that the class's decoding constructor then verifies.
 */
package app.model3

object GeneratedSerializers_DaldaZaLimitReachedSerializer : lz.e0_2<DaldaZaLimitReached> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        val descriptor1 = lz.e1_2("ai.leonardo.generate.domain.models.IncompatibilityReason.DaldaZaLimitReached", this, 1)
        descriptor1.k("maxCount", false)
        this.descriptor = descriptor1
    }

    override fun childSerializers(): Array<hz.a_2<*>> {
        return arrayOf(lz.m0_2.a)
    }

    override fun deserialize(decoder: kz.c_2): DaldaZaLimitReached {
        val descriptor1 = descriptor
        val composite = decoder.c(descriptor1)
        // maxCount sets bit 1; input lacking it leaves seen at 0, which makes the constructor
        // fail.
        var seen = 0
        var decoding = true
        var maxCount = 0
        while (decoding) {
            val idx = composite.v(descriptor1)
            if (idx != -1) {
                // Index 0 is the only declared element, so any other index throws.
                if (idx != 0) throw hz.k_2(idx)
                maxCount = composite.u(descriptor1, 0)
                seen = seen or 1
            } else decoding = false
        }
        composite.a(descriptor1)
        return DaldaZaLimitReached(
            seen1 = seen,
            maxCount = maxCount
        )
    }

    override fun serialize(encoder: kz.d_2, value: DaldaZaLimitReached) {
        val descriptor1 = descriptor
        val composite = encoder.c(descriptor1)
        (composite as m00.a_2).D(0, value.maxCount, descriptor1)
        composite.a(descriptor1)
    }
}
