package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_nobgs_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Enum adapter for update_column values. The on_conflict input uses it for the elements of
 * update_columns.
 */
public object Generated_image_variation_nobgs_update_column_ResponseAdapter :
        Adapter<Generated_image_variation_nobgs_update_column> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generated_image_variation_nobgs_update_column {
        // Fails with NullPointerException if the reader yields null instead of a string.
        val rawValue = reader.nextString()!!
        return Generated_image_variation_nobgs_update_column.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generated_image_variation_nobgs_update_column,
    ) {
        writer.value(value.rawValue)
    }
}
