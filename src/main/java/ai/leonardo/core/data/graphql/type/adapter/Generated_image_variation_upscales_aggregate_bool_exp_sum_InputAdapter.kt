package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_sum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the sum aggregate filter as name/value pairs. It follows the same field order as the
 * other aggregate filters.
 */
object Generated_image_variation_upscales_aggregate_bool_exp_sum_InputAdapter : Adapter<Generated_image_variation_upscales_aggregate_bool_exp_sum> {
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_aggregate_bool_exp_sum {
        // Input-only type: decoding always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Generated_image_variation_upscales_aggregate_bool_exp_sum) {
        // arguments and predicate are written on every call. The optional distinct and filter keys
        // appear only when Present.
        writer.name("arguments")
        Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        // Each optional key is emitted only inside its Present branch, so an absent field leaves
        // no trace in the output.
        if (value.distinct is Present) {
            writer.name("distinct")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Present) {
            writer.name("filter")
            Generated_image_variation_upscales_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.filter)
        }
        writer.name("predicate")
        Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
    }
}
