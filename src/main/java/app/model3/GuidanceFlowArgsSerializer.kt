/*
 * Encodes and decodes GuidanceFlowArgs as three fields: guidance, flowType and preSelectedImage,
 * with the last one marked optional in the descriptor. guidance and preSelectedImage use their own
 * serializers. flowType uses the serializer at index 1 of GuidanceFlowArgs.childSerializers, so
 * both directions share it with the class. Decoding gathers fields in any order into locals plus a
 * bitmask, then hands both to the class constructor.
 */
package app.model3

object GeneratedSerializers_GuidanceFlowArgsSerializer : lz.e0_2<GuidanceFlowArgs> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        val descriptor1 = lz.e1_2("ai.leonardo.generate.domain.models.GuidanceFlowArgs", this, 3)
        descriptor1.k("guidance", false)
        descriptor1.k("flowType", false)
        descriptor1.k("preSelectedImage", true)
        this.descriptor = descriptor1
    }

    override fun childSerializers(): Array<hz.a_2<*>> {
        val childSerializers = GuidanceFlowArgs.childSerializers
        // Array order must follow the descriptor's element order: 0 guidance, 1 flowType, 2
        // preSelectedImage.
        return arrayOf(`in`.a_2.v(GuidanceSerializer), childSerializers[1].value, `in`.a_2.v(SelectedGuidanceMediaSerializer))
    }

    override fun deserialize(decoder: kz.c_2): GuidanceFlowArgs {
        val descriptor1 = descriptor
        val composite = decoder.c(descriptor1)
        var descriptor_guidance: Guidance? = null
        // Bitmask of fields read: 1 guidance, 2 flowType, 4 preSelectedImage; input holding only
        // guidance and flowType gives 3.
        var seen = 0
        var decoding = true
        var descriptor_flowType: GenerationFlowType? = null
        var descriptor_preSelectedImage: UploadItem? = null
        val childSerializers = GuidanceFlowArgs.childSerializers
        while (decoding) {
            val idx = composite.v(descriptor1)
            if (idx != -1) {
                if (idx != 0) {
                    if (idx != 1) {
                        // Any index past 2 is unknown to the descriptor and throws.
                        if (idx != 2) throw hz.k_2(idx)
                        descriptor_preSelectedImage = composite.y(descriptor1, 2, SelectedGuidanceMediaSerializer, descriptor_preSelectedImage)
                        seen = seen or 4
                    } else {
                        // The decoded value is cast to GenerationFlowType?, so the serializer at
                        // childSerializers[1] must produce that type or the cast fails.
                        descriptor_flowType = composite.j(descriptor1, 1, childSerializers[1].value, descriptor_flowType) as GenerationFlowType?
                        seen = seen or 2
                    }
                } else {
                    descriptor_guidance = composite.y(descriptor1, 0, GuidanceSerializer, descriptor_guidance)
                    seen = seen or 1
                }
            } else decoding = false
        }
        composite.a(descriptor1)
        return GuidanceFlowArgs(
            seen1 = seen,
            guidance = descriptor_guidance,
            flowType = descriptor_flowType,
            preSelectedImage = descriptor_preSelectedImage
        )
    }

    override fun serialize(encoder: kz.d_2, value: GuidanceFlowArgs) {
        val descriptor1 = descriptor
        val composite = encoder.c(descriptor1)
        val childSerializers = GuidanceFlowArgs.childSerializers
        composite.i(descriptor1, 0, GuidanceSerializer, value.guidance)
        (composite as m00.a_2).F(descriptor1, 1, childSerializers[1].value, value.flowType)
        // preSelectedImage is written when it is non-null or when composite.p returns true;
        // otherwise the field is left out, and on decoding the local stays null with bit 4 unset.
        if (composite.p(descriptor1) || value.preSelectedImage != null) {
            composite.i(descriptor1, 2, SelectedGuidanceMediaSerializer, value.preSelectedImage)
        }
        composite.a(descriptor1)
    }
}
