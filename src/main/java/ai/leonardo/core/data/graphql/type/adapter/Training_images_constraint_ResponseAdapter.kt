/*
 * Converts the Training_images_constraint enum to and from a JSON string. fromJson reads a string
 * and leaves the mapping to safeValueOf; toJson writes the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Training_images_constraint_ResponseAdapter : Adapter<Training_images_constraint> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Training_images_constraint {
        // The !! throws a NullPointerException if the reader yields null, so a JSON null here
        // fails rather than becoming a constant.
        val rawValue = reader.nextString()!!
        return Training_images_constraint.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Training_images_constraint,
    ) {
        writer.value(value.rawValue)
    }
}
