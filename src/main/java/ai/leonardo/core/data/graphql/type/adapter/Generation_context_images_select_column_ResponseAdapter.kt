/*
 * Converts the select-column enum to and from its JSON string form. Reading takes the next string
 * and maps it through safeValueOf, and writing emits the enum's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_context_images_select_column_ResponseAdapter :
    Adapter<Generation_context_images_select_column> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Generation_context_images_select_column {
        // The !! throws NullPointerException if the reader yields null instead of a string.
        val rawValue = reader.nextString()!!
        return Generation_context_images_select_column.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_context_images_select_column,
    ) {
        writer.value(value.rawValue)
    }
}
