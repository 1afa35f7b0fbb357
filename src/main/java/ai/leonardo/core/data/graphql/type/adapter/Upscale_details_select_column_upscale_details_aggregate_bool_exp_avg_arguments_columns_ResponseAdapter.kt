/*
 * Converts the column enum allowed as arguments in an avg aggregate filter to and from its raw
 * JSON string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter :
        Adapter<Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns {
        // The JSON value must not be null, because a null makes !! throw NullPointerException.
        // Otherwise the string is passed to safeValueOf for conversion.
        return Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns,
    ) {
        // Writes rawValue as the JSON value, mirroring fromJson, which reads the same raw form.
        writer.value(value.rawValue)
    }
}
