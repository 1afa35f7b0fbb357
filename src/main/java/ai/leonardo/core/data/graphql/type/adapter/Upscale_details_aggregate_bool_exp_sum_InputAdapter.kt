/*
 * Serializes the sum form of an upscale-details aggregate filter into the variables of a GraphQL
 * request. The required arguments column and predicate are always written. The distinct and filter
 * fields are written only when their Optional is Present. Reading is refused, and the adapter
 * writes only member pairs, so the caller must already have opened the JSON object, as obj() does.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_aggregate_bool_exp_sum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

internal object Upscale_details_aggregate_bool_exp_sum_InputAdapter :
        Adapter<Upscale_details_aggregate_bool_exp_sum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Upscale_details_aggregate_bool_exp_sum {
        // Any attempt to decode this input from a response ends here with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Upscale_details_aggregate_bool_exp_sum,
    ) {
        writer.name("arguments")
        Upscale_details_select_column_upscale_details_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
        // Absent leaves the key out entirely, Present(null) writes "distinct": null, and
        // Present(true) writes "distinct": true. present() unwraps the Optional before
        // NullableBooleanAdapter writes it.
        if (value.distinct is Optional.Present) {
            writer.name("distinct")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Optional.Present) {
            writer.name("filter")
            Upscale_details_bool_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.filter)
        }
        writer.name("predicate")
        Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
    }
}
