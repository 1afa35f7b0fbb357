/*
 * Encodes and decodes HomeSeasonalBlueprintsConfig as six optional elements: a blueprint list,
 * four strings and a nullable analytics name. The list serializer comes from the class's
 * serializers array and is read through .value. Because every element is optional, decoding keeps
 * no record of which fields arrived, and each missing one keeps the fallback set at the top of
 * deserialize. Serialize omits any value equal to that same fallback, so the two sets of defaults
 * must be changed together or a skipped value would decode differently.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.config.domain

import app.blueprint5.BlueprintExploreContentState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object HomeSeasonalBlueprintsConfigSerializer : GeneratedSerializer<HomeSeasonalBlueprintsConfig> {
    /**
     * Element order fixes the indices used by childSerializers, deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "ai.leonardo.configuration.domain.model.HomeSeasonalBlueprintsConfig",
        generatedSerializer = this,
        elementsCount = 6,
    ).apply {
        addElement("blueprints", isOptional = true)
        addElement("title", isOptional = true)
        addElement("subtitle", isOptional = true)
        addElement("colorLeft", isOptional = true)
        addElement("colorRight", isOptional = true)
        addElement("analyticsName", isOptional = true)
    }

    /**
     * Index 0 reuses the class's lazily built list serializer; the rest are plain string
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        HomeSeasonalBlueprintsConfig.serializers[0].value,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
    )

    /**
     * Worked: input carrying only a title of "Winter" yields an empty blueprint list, that title,
     * empty subtitle and colours, and a null analyticsName.
     */
    override fun deserialize(decoder: Decoder): HomeSeasonalBlueprintsConfig {
        val input = decoder.beginStructure(descriptor)
        val s = HomeSeasonalBlueprintsConfig.serializers
        // These initial values are the result for any absent key, because the constructor below
        // receives every argument explicitly and the class's own defaults are never consulted.
        var blueprints: List<BlueprintExploreContentState> = emptyList()
        var title = ""
        var subtitle = ""
        var colorLeft = ""
        var colorRight = ""
        var analyticsName: String? = null
        loop@ while (true) {
            // Any index outside 0..5 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> blueprints = input.decodeSerializableElement(descriptor, 0, s[0].value, blueprints)
                1 -> title = input.decodeStringElement(descriptor, 1)
                2 -> subtitle = input.decodeStringElement(descriptor, 2)
                3 -> colorLeft = input.decodeStringElement(descriptor, 3)
                4 -> colorRight = input.decodeStringElement(descriptor, 4)
                5 -> analyticsName = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), analyticsName)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return HomeSeasonalBlueprintsConfig(
            blueprints = blueprints,
            title = title,
            subtitle = subtitle,
            colorLeft = colorLeft,
            colorRight = colorRight,
            analyticsName = analyticsName,
        )
    }

    override fun serialize(encoder: Encoder, value: HomeSeasonalBlueprintsConfig) {
        val output = encoder.beginStructure(descriptor)
        val s = HomeSeasonalBlueprintsConfig.serializers
        // Each element is written only when it differs from its decode fallback or the encoder
        // wants defaults; for the "Winter" example only title is emitted.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.blueprints != emptyList<BlueprintExploreContentState>()) {
            output.encodeSerializableElement(descriptor, 0, s[0].value, value.blueprints)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
            output.encodeStringElement(descriptor, 1, value.title)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.subtitle != "") {
            output.encodeStringElement(descriptor, 2, value.subtitle)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.colorLeft != "") {
            output.encodeStringElement(descriptor, 3, value.colorLeft)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.colorRight != "") {
            output.encodeStringElement(descriptor, 4, value.colorRight)
        }
        // A non-null analyticsName is always written; null is written only when defaults are
        // requested.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.analyticsName != null) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.analyticsName)
        }
        output.endStructure(descriptor)
    }
}
