/*
 * Reads and writes HomeSeasonalBlueprintsConfig as a four-element structure. deserialize loops
 * over the element indices from the decoder. It decodes sections through the shared lazy list
 * serializer, the colours as plain strings and analyticsName as a nullable string. It then passes
 * the collected values and a bitmask of the elements seen to the class's bitmask constructor.
 * serialize omits each element whose value equals its default unless the encoder asks for
 * defaults. Only element 0 uses the class's lazy cache; the other three cache slots are null, and
 * String serializers are built directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for HomeSeasonalBlueprintsConfig.
 */
object HomeSeasonalBlueprintsConfigSerializer : GeneratedSerializer<HomeSeasonalBlueprintsConfig> {
    override val descriptor: SerialDescriptor

    /**
     * Slot 0 is the only non-null cache entry, which the !! relies on.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        HomeSeasonalBlueprintsConfig.childSerializers[0]!!.value as KSerializer<*>,
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): HomeSeasonalBlueprintsConfig {
        val fields = decoder.beginStructure(descriptor)
        val cache = HomeSeasonalBlueprintsConfig.childSerializers
        // Bits 0x1 to 0x8 follow descriptor indices 0 to 3; for example, reading colorLeft and
        // analyticsName gives 0x2 or 0x8 = 10.
        var readStarted = 0
        var colorLeft: String? = null
        var colorRight: String? = null
        var analyticsName: String? = null
        var sections: List<HomeSeasonalBlueprintsSection>? = null
        var shouldContinue = true
        while (shouldContinue) {
            val index = fields.decodeElementIndex(descriptor) // Decode each field.
            when (index) {
                -1 -> {
                    shouldContinue = false
                }

                0 -> {
                    sections = fields.decodeSerializableElement(descriptor, 0, cache[0]!!.value as KSerializer<List<HomeSeasonalBlueprintsSection>>, sections)
                    readStarted = readStarted or 0x1
                }

                1 -> {
                    // Decoded strings are non-null, so the constructor's !! on colorLeft holds
                    // whenever bit 0x2 is set.
                    colorLeft = fields.decodeStringElement(descriptor, 1)
                    readStarted = readStarted or 0x2
                }

                2 -> {
                    colorRight = fields.decodeStringElement(descriptor, 2)
                    readStarted = readStarted or 0x4
                }

                3 -> {
                    // An explicit null still sets bit 0x8; the constructor then keeps null either
                    // way.
                    analyticsName = fields.decodeNullableSerializableElement(descriptor, 3, String.serializer(), analyticsName)
                    readStarted = readStarted or 0x8
                }

                else -> throw UnknownFieldException(index) // If an unknown field
            }
        }
        fields.endStructure(descriptor) // Clean up the decoder.
        // Arguments go in the secondary constructor's order, not descriptor order.
        return HomeSeasonalBlueprintsConfig(readStarted, colorLeft, colorRight, analyticsName, sections) // Construct the object.
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: HomeSeasonalBlueprintsConfig) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.sections != emptyList<HomeSeasonalBlueprintsSection>()) {
            output.encodeSerializableElement(descriptor, 0, HomeSeasonalBlueprintsConfig.childSerializers[0]!!.value as KSerializer<List<HomeSeasonalBlueprintsSection>>, value.sections)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.colorLeft != "") {
            output.encodeStringElement(descriptor, 1, value.colorLeft)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.colorRight != "") {
            output.encodeStringElement(descriptor, 2, value.colorRight)
        }
        // A null analyticsName is written only when defaults are requested, since null is its
        // default.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.analyticsName != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.analyticsName)
        }
        output.endStructure(descriptor)
    }

    init {
        // The element count of 4 must match the addElement calls below and the when cases in
        // deserialize.
        val serialDescriptorImpl = PluginGeneratedSerialDescriptor("ai.leonardo.configuration.domain.model.HomeSeasonalBlueprintsConfig", this, 4).also {
            it.addElement("sections", true)
            it.addElement("colorLeft", true)
            it.addElement("colorRight", true)
            it.addElement("analyticsName", true)
        }

        descriptor = serialDescriptorImpl
    }
}
