/*
 * Immutable descriptor of a class-like serial type. It copies element names, descriptors,
 * annotations and optional flags from the builder into parallel arrays indexed by element
 * position. A name-to-index map serves lookups by name, while per-index getters read the arrays
 * directly. Equality compares the serial name, type parameter descriptors, element count and each
 * element descriptor's serial name and kind, but not element names or annotations. The hash is
 * computed once, on first use.
 */
package serial.descriptor

import app.collections.ByteUtils
import app.collections.MapUtils
import kotlin.Lazy
import kotlin.Pair
import app.support2.SharedUtilities
import serialization.EnumSerializerFactory
import serialization.SerialDescriptorMarker

internal class ClassSerialDescriptor(
    override val serialName: String,
    override val kind: SharedUtilities,
    elementsCount: Int,
    typeParameters: List<Any?>,
    builder: EditorHelpers
) : TraceAttribute, SerialDescriptorMarker {

    @Suppress("UNCHECKED_CAST")
    override val annotations: List<Any?> = builder.annotations as List<Any?>

    @Suppress("UNCHECKED_CAST")
    val elementNameSet: HashSet<String> = ByteUtils.toHashSet(builder.elementNames)

    val elementNames: Array<String> = builder.elementNames.toTypedArray()
    val elementDescriptors: Array<TraceAttribute> = EnumSerializerFactory.toDescriptorArray(builder.elementDescriptors)

    @Suppress("UNCHECKED_CAST")
    val elementAnnotations: Array<List<Any?>> =
        builder.elementAnnotations.toTypedArray() as Array<List<Any?>>
    val elementOptional: BooleanArray = ByteUtils.toBooleanArray(builder.elementOptional)

    val elementIndices: Map<String, Int> =
        MapUtils.toMap(elementNames.withIndex().map { Pair(it.value, it.index) })

    val typeParameterDescriptors: Array<TraceAttribute> = EnumSerializerFactory.toDescriptorArray(typeParameters)
    /**
     * Taken from the constructor, not from the builder lists. equals loops up to it and indexes
     * elementDescriptors, so it must not exceed their length.
     */
    override val elementsCount: Int = elementsCount
    
    /**
     * Computed on the first hashCode call and cached, so repeated hashing of the same descriptor
     * costs nothing extra.
     */
    val hashCodeValue: Lazy<Int> = lazy {
        EnumSerializerFactory.computeHashCode(this, typeParameterDescriptors)
    }

    override val serialNames: Set<String>
        get() = elementNameSet

    /**
     * An unknown name yields -3 instead of throwing.
     */
    override fun getElementIndex(name: String): Int = elementIndices[name] ?: -3

    /**
     * Per-index getters index the arrays directly, so an index outside 0 until elementsCount
     * throws.
     */
    override fun getElementName(index: Int): String = elementNames[index]

    override fun getElementAnnotations(index: Int): List<Any?> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): TraceAttribute = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (i in 0 until elementsCount) {
            // Elements count as equal when their descriptors share serial name and kind, even if
            // their nested structure differs.
            if (elementDescriptors[i].serialName != other.getElementDescriptor(i).serialName) return false
            if (elementDescriptors[i].kind != other.getElementDescriptor(i).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = hashCodeValue.value

    override fun toString(): String {
        return EnumSerializerFactory.descriptorToString(this)
    }
}
