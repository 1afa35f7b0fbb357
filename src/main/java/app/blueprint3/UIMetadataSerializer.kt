/*
 * Converts UIMetadata to and from a structure with two required elements: inputs, a list of
 * FormInput, and outputs, a list of MediaOutputItem. Element serializers come from
 * UIMetadata.CHILD_SERIALIZERS through getValue(), position 0 for inputs and 1 for outputs,
 * matching the descriptor order. Decoding collects each element as it arrives and fails if either
 * is missing. Encoding always writes both, inputs first.
 */
package app.blueprint3

object UIMetadataSerializer : mz.d0_2<UIMetadata> {
    /**
     * The order here fixes the indices, 0 for inputs and 1 for outputs, which the child serializer
     * positions and the cases in deserialize follow.
     */
    override val descriptor: kz.g_2 = mz.d1_2("ai.leonardo.blueprints.UIMetadata", this, 2).apply {
        k("inputs", false)
        k("outputs", false)
    }

    override fun childSerializers(): Array<iz.a_2<*>> {
        val childSerializers = UIMetadata.CHILD_SERIALIZERS
        return arrayOf(
            childSerializers[0].getValue() as iz.a_2<*>,
            childSerializers[1].getValue() as iz.a_2<*>
        )
    }

    override fun deserialize(decoder: lz.c_2): UIMetadata {
        val descriptor = this.descriptor
        val inline: lz.a_2 = decoder.c(descriptor)
        val childSerializers = UIMetadata.CHILD_SERIALIZERS

        var inputs: List<FormInput>? = null
        var outputItems: List<MediaOutputItem>? = null
        var bitMask = 0
        var isRunning = true

        while (isRunning) {
            // An index of -1 ends the loop. Indices 0 and 1 fill inputs and outputItems, passing
            // the previous value in, and any other index throws.
            when (val index = inline.z(descriptor)) {
                -1 -> isRunning = false
                0 -> {
                    inputs = inline.u(
                        descriptor, 0,
                        childSerializers[0].getValue() as iz.a_2<Any?>,
                        inputs
                    ) as List<FormInput>?
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    outputItems = inline.u(
                        descriptor, 1,
                        childSerializers[1].getValue() as iz.a_2<Any?>,
                        outputItems
                    ) as List<MediaOutputItem>?
                    bitMask = bitMask or 0x2
                }
                else -> throw iz.k_2(index)
            }
        }
        inline.a(descriptor)
        // A list still null after the loop throws MissingFieldException; for example, input
        // holding only inputs fails naming outputs.
        return UIMetadata(
            inputs ?: throw kotlinx.serialization.MissingFieldException("inputs", "ai.leonardo.blueprints.UIMetadata"),
            outputItems ?: throw kotlinx.serialization.MissingFieldException("outputs", "ai.leonardo.blueprints.UIMetadata")
        )
    }

    override fun serialize(encoder: lz.d_2, value: UIMetadata) {
        val descriptor = this.descriptor
        val beginStructure: lz.b_2 = encoder.c(descriptor)
        val childSerializers = UIMetadata.CHILD_SERIALIZERS
        (beginStructure as org.slf4j.helpers.k_2).U(
            descriptor, 0,
            childSerializers[0].getValue() as iz.a_2<Any?>,
            value.inputs
        )
        // The outputs element is written unconditionally after inputs, keeping index order 0 then
        // 1.
        beginStructure.U(
            descriptor, 1,
            childSerializers[1].getValue() as iz.a_2<Any?>,
            value.outputs
        )
        beginStructure.a(descriptor)
    }
}
