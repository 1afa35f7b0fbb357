/*
 * Encodes and decodes HomeSeasonalBlueprintsSection as a three-element structure whose descriptor
 * is built once in init. deserialize collects title, subtitle and blueprints in any order the
 * decoder gives, sets one bit per element read, and lets the bitmask constructor fill in defaults;
 * unknown indices throw UnknownFieldException. serialize drops elements equal to their defaults
 * unless the encoder requests them. The blueprints list serializer comes from the class's shared
 * lazy array at slot 2, the only non-null slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for HomeSeasonalBlueprintsSection.
 */
object HomeSeasonalBlueprintsSectionSerializer : GeneratedSerializer<HomeSeasonalBlueprintsSection> {
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer(),
        String.serializer(),
        HomeSeasonalBlueprintsSection.childSerializers[2]!!.value as KSerializer<*>,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): HomeSeasonalBlueprintsSection {
        val fields = decoder.beginStructure(descriptor)
        val cache = HomeSeasonalBlueprintsSection.childSerializers
        var title: String? = null
        var shouldContinue = true
        // Bits 0x1, 0x2 and 0x4 track title, subtitle and blueprints; a section with only a title
        // gives 1, so subtitle and blueprints become empty.
        var readStarted = 0
        var subtitle: String? = null
        var blueprints: List<String>? = null
        while (shouldContinue) {
            val index = fields.decodeElementIndex(descriptor) // Decode each field.
            when (index) {
                -1 -> {
                    shouldContinue = false
                }

                0 -> {
                    // decodeStringElement returns a non-null string, which satisfies the
                    // constructor's !! when bit 0x1 is set.
                    title = fields.decodeStringElement(descriptor, 0)
                    readStarted = readStarted or 0x1
                }

                1 -> {
                    subtitle = fields.decodeStringElement(descriptor, 1)
                    readStarted = readStarted or 0x2
                }

                2 -> {
                    // Passing the earlier value lets the decoder merge a repeated blueprints key.
                    blueprints = fields.decodeSerializableElement(descriptor, 2, cache[2]!!.value as KSerializer<List<String>>, blueprints)
                    readStarted = readStarted or 0x4
                }

                else -> throw UnknownFieldException(index) // If an unknown field
            }
        }
        fields.endStructure(descriptor) // Clean up the decoder.
        return HomeSeasonalBlueprintsSection(readStarted, title, subtitle, blueprints) // Construct the object.
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: HomeSeasonalBlueprintsSection) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.title != "") {
            output.encodeStringElement(descriptor, 0, value.title)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.subtitle != "") {
            output.encodeStringElement(descriptor, 1, value.subtitle)
        }
        // List equality compares content, so any empty list counts as the default and is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.blueprints != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 2, HomeSeasonalBlueprintsSection.childSerializers[2]!!.value as KSerializer<List<String>>, value.blueprints)
        }
        output.endStructure(descriptor)
    }

    init {
        // The serial name nests Section under the config's serial name and does not follow the
        // Kotlin package app.config.
        val serialDescriptorImpl = PluginGeneratedSerialDescriptor("ai.leonardo.configuration.domain.model.HomeSeasonalBlueprintsConfig.Section", this, 3).also {
            it.addElement("title", true)
            it.addElement("subtitle", true)
            it.addElement("blueprints", true)
        }

        descriptor = serialDescriptorImpl
    }
}
