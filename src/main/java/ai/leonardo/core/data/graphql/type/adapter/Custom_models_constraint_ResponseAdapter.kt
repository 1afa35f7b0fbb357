/*
 * Converts a Custom_models_constraint to and from its JSON string form, reading and writing the
 * raw string value.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Custom_models_constraint_ResponseAdapter : Adapter<Custom_models_constraint> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Custom_models_constraint {
        // The string is read through requireNonEmptyString, and safeValueOf then maps it to a
        // constraint.
        val rawValue = reader.nextString()!!
        return Custom_models_constraint.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Custom_models_constraint
    ) {
      // Writes only rawValue, as a plain JSON value with no wrapping object.
      writer.value(value.rawValue)
    }
}
