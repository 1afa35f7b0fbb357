package app.blueprint3

/**
 * Serializer for TextInputValidation. Both fields are optional, so either may be missing from the
 * input and is then left null.
 */
object TextInputValidationSerializer : mz.d0_2<TextInputValidation> {
    /**
     * The order of the k(...) calls fixes the element indices: 0 is minCharacters and 1 is
     * maxCharacters. The switch in deserialize and the indices in serialize depend on this order.
     */
    override val descriptor: kz.g_2 = mz.d1_2("ai.leonardo.blueprints.TextInputValidation", this, 2).apply {
        k("minCharacters", true)
        k("maxCharacters", true)
    }

    override fun childSerializers(): Array<iz.a_2<*>> {
        val intSerializer = mz.l0_2.a
        return arrayOf(
            xx.b_2.y(intSerializer),
            xx.b_2.y(intSerializer)
        )
    }

    override fun deserialize(decoder: lz.c_2): TextInputValidation {
        val descriptor = this.descriptor
        val inline: lz.a_2 = decoder.c(descriptor)

        var minCharacters: Int? = null
        var maxCharacters: Int? = null
        var bitMask = 0
        var isRunning = true

        while (isRunning) {
            // The loop reads elements until the decoder returns -1. Any index other than 0 or 1
            // throws.
            when (val index = inline.z(descriptor)) {
                -1 -> isRunning = false
                0 -> {
                    minCharacters = inline.e(descriptor, 0, mz.l0_2.a, minCharacters) as Int?
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    maxCharacters = inline.e(descriptor, 1, mz.l0_2.a, maxCharacters) as Int?
                    bitMask = bitMask or 0x2
                }
                else -> throw iz.k_2(index)
            }
        }
        inline.a(descriptor)
        return TextInputValidation(bitMask, minCharacters, maxCharacters)
    }

    override fun serialize(encoder: lz.d_2, value: TextInputValidation) {
        val maxCharacters = value.maxCharacters
        val minCharacters = value.minCharacters
        val descriptor = this.descriptor
        val beginStructure: lz.b_2 = encoder.c(descriptor)
        // A null field is written only when p(descriptor) returns true. Otherwise it is left out
        // of the output.
        if (beginStructure.p(descriptor) || minCharacters != null) {
            beginStructure.f(descriptor, 0, mz.l0_2.a, minCharacters)
        }
        if (beginStructure.p(descriptor) || maxCharacters != null) {
            beginStructure.f(descriptor, 1, mz.l0_2.a, maxCharacters)
        }
        beginStructure.a(descriptor)
    }
}
