/*
 * Encodes the sum variant of the aggregate filter input as request JSON. arguments and predicate
 * are written on every call, and distinct and filter only when Present, so a value with both
 * optionals Absent produces just the keys arguments and predicate. fromJson always throws. The
 * caller must open the enclosing object before calling toJson.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_sum
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.x

object Generated_image_variation_upscales_aggregate_bool_exp_sum_InputAdapter : Adapter<Generated_image_variation_upscales_aggregate_bool_exp_sum> {
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_aggregate_bool_exp_sum {
        // Always throws, so this input type is never read from a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Generated_image_variation_upscales_aggregate_bool_exp_sum) {
        writer.name("arguments")
        Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        // The Present check tests the wrapper type, which keeps an Absent distinct out of the JSON
        // entirely instead of sending it as null.
        if (value.distinct is Present<*>) {
            writer.name("distinct")
            Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Present<*>) {
            writer.name("filter")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_bool_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.filter)
        }
        // predicate goes through Float8_comparison_exp_InputAdapter and is never skipped.
        writer.name("predicate")
        Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
    }
}
