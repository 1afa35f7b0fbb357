/*
 * Maps the update-column enum between its JSON string and the enum type. fromJson passes the next
 * string to safeValueOf, and toJson writes the enum's rawValue back as a string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_context_images_update_column_ResponseAdapter :
    Adapter<Generation_context_images_update_column> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Generation_context_images_update_column {
        // The !! turns a null read into a NullPointerException before safeValueOf is reached.
        val rawValue = reader.nextString()!!
        return Generation_context_images_update_column.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_context_images_update_column,
    ) {
        writer.value(value.rawValue)
    }
}
