/*
 * Converts a GuidanceTotalLimitReached to and from a single required integer field, maxCount,
 * using a descriptor built once when the object is created. Decoding reads element indices until
 * it gets -1. It records which fields arrived in a bitmask, and the class's decoding constructor
 * checks that mask.
 */
package app.model3

object GeneratedSerializers_GuidanceTotalLimitReachedSerializer : lz.e0_2<GuidanceTotalLimitReached> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        val descriptor1 = lz.e1_2("ai.leonardo.generate.domain.models.IncompatibilityReason.GuidanceTotalLimitReached", this, 1)
        descriptor1.k("maxCount", false)
        this.descriptor = descriptor1
    }

    override fun childSerializers(): Array<hz.a_2<*>> {
        return arrayOf(lz.m0_2.a)
    }

    override fun deserialize(decoder: kz.c_2): GuidanceTotalLimitReached {
        val descriptor1 = descriptor
        val composite = decoder.c(descriptor1)
        // Bit 1 is set once maxCount is read; if the input never supplies it, seen stays 0 and
        // construction fails.
        var seen = 0
        var decoding = true
        var maxCount = 0
        while (decoding) {
            val idx = composite.v(descriptor1)
            if (idx != -1) {
                // Only index 0 is declared, so any other index throws.
                if (idx != 0) throw hz.k_2(idx)
                maxCount = composite.u(descriptor1, 0)
                seen = seen or 1
            } else decoding = false
        }
        composite.a(descriptor1)
        return GuidanceTotalLimitReached(
            seen1 = seen,
            maxCount = maxCount
        )
    }

    override fun serialize(encoder: kz.d_2, value: GuidanceTotalLimitReached) {
        val descriptor1 = descriptor
        val composite = encoder.c(descriptor1)
        (composite as m00.a_2).D(0, value.maxCount, descriptor1)
        composite.a(descriptor1)
    }
}
