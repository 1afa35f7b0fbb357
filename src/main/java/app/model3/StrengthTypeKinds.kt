/*
 * The two strength kinds of this package's AlriRenStrengthType (ParcelModelHolder) besides None,
 * under the names SerializerFactory's sealed serializer gives them: AppComponent is the options
 * kind (a set of strengths and the chosen one), StrengthTypeOption the weight kind (a range and the
 * chosen weight), each with its serializer. Serial names and fields are those of app.domain.models'
 * Options2 and Weight; the options' child serializers are SerializerFactory's kinds 6 and 7.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package app.model3

import ai.leonardo.graphql.StrengthType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** The options strength kind: the strengths offered and the one selected. */
@Parcelize
@Serializable(with = AppComponentSerializer::class)
data class AppComponent(
    val options: Set<StrengthType>,
    val selected: StrengthType,
) : ParcelModelHolder()

/** The weight strength kind: the weight's range and the weight selected. */
@Parcelize
@Serializable(with = StrengthTypeOptionSerializer::class)
data class StrengthTypeOption(
    val weightMin: Double,
    val weightMax: Double,
    val selectedWeight: Double,
) : ParcelModelHolder()

/** Writes and reads [AppComponent] as options then selected, both required. */
object AppComponentSerializer : GeneratedSerializer<AppComponent> {
    private val optionsSerializer by lazy(LazyThreadSafetyMode.PUBLICATION) { SerializerFactory(6).invoke() as KSerializer<Set<StrengthType>> }
    private val selectedSerializer by lazy(LazyThreadSafetyMode.PUBLICATION) { SerializerFactory(7).invoke() as KSerializer<StrengthType> }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.AlriRenStrengthType.Options", this, 2).apply {
            addElement("options", false)
            addElement("selected", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(optionsSerializer, selectedSerializer)

    override fun deserialize(decoder: Decoder): AppComponent {
        val c = decoder.beginStructure(descriptor)
        var seen = 0
        var options: Set<StrengthType>? = null
        var selected: StrengthType? = null
        while (true) {
            when (val index = c.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { options = c.decodeSerializableElement(descriptor, 0, optionsSerializer, options); seen = seen or 1 }
                1 -> { selected = c.decodeSerializableElement(descriptor, 1, selectedSerializer, selected); seen = seen or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        c.endStructure(descriptor)
        if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
        return AppComponent(options!!, selected!!)
    }

    override fun serialize(encoder: Encoder, value: AppComponent) {
        val c = encoder.beginStructure(descriptor)
        c.encodeSerializableElement(descriptor, 0, optionsSerializer, value.options)
        c.encodeSerializableElement(descriptor, 1, selectedSerializer, value.selected)
        c.endStructure(descriptor)
    }
}

/** Writes and reads [StrengthTypeOption] as weightMin, weightMax and selectedWeight, all required. */
object StrengthTypeOptionSerializer : GeneratedSerializer<StrengthTypeOption> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.leonardo.generate.domain.models.AlriRenStrengthType.Weight", this, 3).apply {
            addElement("weightMin", false)
            addElement("weightMax", false)
            addElement("selectedWeight", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DoubleSerializer, DoubleSerializer, DoubleSerializer)

    override fun deserialize(decoder: Decoder): StrengthTypeOption {
        val c = decoder.beginStructure(descriptor)
        var seen = 0
        val values = DoubleArray(3)
        while (true) {
            when (val index = c.decodeElementIndex(descriptor)) {
                -1 -> break
                0, 1, 2 -> { values[index] = c.decodeDoubleElement(descriptor, index); seen = seen or (1 shl index) }
                else -> throw UnknownFieldException(index)
            }
        }
        c.endStructure(descriptor)
        if (seen != 7) throwMissingFieldException(seen, 7, descriptor)
        return StrengthTypeOption(values[0], values[1], values[2])
    }

    override fun serialize(encoder: Encoder, value: StrengthTypeOption) {
        val c = encoder.beginStructure(descriptor)
        c.encodeDoubleElement(descriptor, 0, value.weightMin)
        c.encodeDoubleElement(descriptor, 1, value.weightMax)
        c.encodeDoubleElement(descriptor, 2, value.selectedWeight)
        c.endStructure(descriptor)
    }
}
