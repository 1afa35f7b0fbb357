/*
 * Turns the stddev_samp variant of the aggregate filter input into request JSON and rejects every
 * parse attempt. toJson writes arguments with the column ResponseAdapter and the comparison in
 * predicate with Float8_comparison_exp_InputAdapter, and both are always present. distinct and
 * filter appear between them only when their Optional holds Present. The caller supplies an
 * already-open JSON object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_stddev_samp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.x

object Generated_image_variation_upscales_aggregate_bool_exp_stddev_samp_InputAdapter : Adapter<Generated_image_variation_upscales_aggregate_bool_exp_stddev_samp> {
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_aggregate_bool_exp_stddev_samp {
        // Always throws, so this adapter only works in the writing direction.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Generated_image_variation_upscales_aggregate_bool_exp_stddev_samp) {
        writer.name("arguments")
        Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        if (value.distinct is Present<*>) {
            writer.name("distinct")
            Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
        }
        // filter delegates to Generated_image_variation_upscales_bool_exp_InputAdapter, so a
        // nested boolean expression is written through that adapter. An Absent filter writes
        // nothing at all.
        if (value.filter is Present<*>) {
            writer.name("filter")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_bool_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.filter)
        }
        writer.name("predicate")
        Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
    }
}
