/*
 * Serializes the var_samp variant of the aggregate filter input and always refuses to deserialize
 * it. Key order is fixed as arguments, distinct, filter, predicate. The two optional keys drop out
 * when Absent, so the written object has between two and four keys. Because toJson only emits
 * names and values, it depends on the caller having started a JSON object and closing it
 * afterwards.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_var_samp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.x

object Generated_image_variation_upscales_aggregate_bool_exp_var_samp_InputAdapter : Adapter<Generated_image_variation_upscales_aggregate_bool_exp_var_samp> {
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_aggregate_bool_exp_var_samp {
        // Always throws, so this is a write-only adapter.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Generated_image_variation_upscales_aggregate_bool_exp_var_samp) {
        writer.name("arguments")
        Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        // For example, distinct Present with filter Absent writes arguments, distinct, predicate,
        // and filter's key never appears.
        if (value.distinct is Present<*>) {
            writer.name("distinct")
            Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Present<*>) {
            writer.name("filter")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_bool_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.filter)
        }
        writer.name("predicate")
        Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
    }
}
