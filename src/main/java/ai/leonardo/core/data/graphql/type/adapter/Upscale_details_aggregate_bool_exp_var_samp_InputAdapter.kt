/*
 * Writes the var_samp form of an aggregate filter into a JSON object, with arguments and predicate
 * always present and distinct and filter only when Present. Decoding is refused. Keys come out in
 * statement order, and each name() call must come right before its value.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_aggregate_bool_exp_var_samp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Present

internal object Upscale_details_aggregate_bool_exp_var_samp_InputAdapter :
        Adapter<Upscale_details_aggregate_bool_exp_var_samp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Upscale_details_aggregate_bool_exp_var_samp {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Upscale_details_aggregate_bool_exp_var_samp,
    ) {
        writer.name("arguments")
        // The column argument is an enum written as its raw value through its own adapter. There
        // is no Optional check because the field is required.
        Upscale_details_select_column_upscale_details_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
        if (value.distinct is Optional.Present) {
            writer.name("distinct")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Optional.Present) {
            writer.name("filter")
            // obj(false) opens and closes a nested object around the boolean expression, and
            // nullable() lets Present(null) come out as JSON null.
            Upscale_details_bool_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.filter)
        }
        writer.name("predicate")
        Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
    }
}
