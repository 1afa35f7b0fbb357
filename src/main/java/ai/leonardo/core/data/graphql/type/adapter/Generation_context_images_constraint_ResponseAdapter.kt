package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * can be used as the constraint parameter in a ON_CONFLICT clause
 *
 */
public object Generation_context_images_constraint_ResponseAdapter :
        Adapter<Generation_context_images_constraint> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generation_context_images_constraint {
        // A null string fails here with NullPointerException; any non-null text goes to
        // safeValueOf unchanged.
        val rawValue = reader.nextString()!!
        return Generation_context_images_constraint.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_context_images_constraint,
    ) {
        // Writes only rawValue, the same string fromJson passes to safeValueOf.
        writer.value(value.rawValue)
    }
}
