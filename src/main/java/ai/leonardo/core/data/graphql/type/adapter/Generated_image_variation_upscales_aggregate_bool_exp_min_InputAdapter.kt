/*
 * Serializes the min variant of the aggregate filter input. It has the same four keys as the max
 * variant: arguments and predicate are always written, while distinct and filter are written only
 * when Present. Parsing always throws. No beginObject or endObject call is made here, so the
 * surrounding object must be opened and closed by whoever invokes toJson.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_min
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.x

object Generated_image_variation_upscales_aggregate_bool_exp_min_InputAdapter : Adapter<Generated_image_variation_upscales_aggregate_bool_exp_min> {
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_aggregate_bool_exp_min {
        // Any attempt to decode this input type from JSON ends here with an IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Generated_image_variation_upscales_aggregate_bool_exp_min) {
        // arguments has no Present check, so it is emitted on every call, before the optional
        // keys.
        writer.name("arguments")
        Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        if (value.distinct is Present<*>) {
            writer.name("distinct")
            Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Present<*>) {
            writer.name("filter")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_bool_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.filter)
        }
        // predicate is always the last key, whatever the optional fields held.
        writer.name("predicate")
        Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
    }
}
