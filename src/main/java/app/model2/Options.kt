/*
 * Pairs a list of StrengthType choices with the selected one, as a Measure that is serialized by
 * OptionsSerializer.
 */
package app.model2

import ai.leonardo.graphql.StrengthType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer

@Serializable(OptionsSerializer::class)
data class Options(
    val options: List<StrengthType>,
    val selected: StrengthType
): Measure() {
    // Printed under its serial name "Options"
    override fun toString(): String = "Options(options=$options, selected=$selected)"

    companion object {
        /**
         * Index 0 holds the list serializer and index 1 the single-value serializer, and
         * OptionsSerializer reads both by index. PUBLICATION mode lets concurrent callers compute
         * a serializer, with one result kept.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(serializer<StrengthType>()) },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { serializer<StrengthType>() }
        )
    }
}
