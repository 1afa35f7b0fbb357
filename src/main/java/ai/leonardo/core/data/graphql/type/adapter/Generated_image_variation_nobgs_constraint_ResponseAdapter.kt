package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_nobgs_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Enum adapter for the constraint type. toJson writes the same rawValue that fromJson reads, so
 * values round-trip.
 */
public object Generated_image_variation_nobgs_constraint_ResponseAdapter :
        Adapter<Generated_image_variation_nobgs_constraint> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generated_image_variation_nobgs_constraint {
        // A null here throws NullPointerException instead of falling back to a default.
        val rawValue = reader.nextString()!!
        return Generated_image_variation_nobgs_constraint.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generated_image_variation_nobgs_constraint,
    ) {
        writer.value(value.rawValue)
    }
}
