/*
 * Converts the upscale-details select-column enum between its raw JSON string and its Kotlin
 * value.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object Upscale_details_select_column_ResponseAdapter :
        Adapter<Upscale_details_select_column> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Upscale_details_select_column {
        // nextString() may return null, and the !! turns that into a NullPointerException before
        // safeValueOf sees it.
        return Upscale_details_select_column.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Upscale_details_select_column,
    ) {
        // Emits rawValue, the same raw form fromJson reads.
        writer.value(value.rawValue)
    }
}
