/*
 * Writes one filter input into request JSON: a column argument and a predicate that are always
 * sent, plus distinct and filter entries that are sent only when present. Reading is refused.
 * toJson writes bare name/value pairs into an object the caller has already opened, always in the
 * order arguments, distinct, filter, predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_max
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.x

object Generated_image_variation_upscales_aggregate_bool_exp_max_InputAdapter : Adapter<Generated_image_variation_upscales_aggregate_bool_exp_max> {
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_aggregate_bool_exp_max {
        // Always throws, because this type is only ever sent and never parsed.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Generated_image_variation_upscales_aggregate_bool_exp_max) {
        writer.name("arguments")
        Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_max_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        // An Absent field is skipped entirely, so its key is missing rather than sent as null. For
        // example, distinct Absent and filter Present gives the keys arguments, filter, predicate.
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
