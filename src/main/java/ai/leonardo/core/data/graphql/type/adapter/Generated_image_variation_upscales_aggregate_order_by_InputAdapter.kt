/*
 * Writes an ordering spec for an aggregate into request JSON, with one optional entry per
 * statistic: avg, count, max, min, stddev, stddev_pop, stddev_samp, sum, var_pop, var_samp and
 * variance. Every entry is guarded by a Present check, so only the ones the caller set reach the
 * output, always in that order. fromJson always throws. toJson never opens its own object, so it
 * must be called after the caller has begun one.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.x

object Generated_image_variation_upscales_aggregate_order_by_InputAdapter : Adapter<Generated_image_variation_upscales_aggregate_order_by> {
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_aggregate_order_by {
        // Always throws, because an ordering spec is only ever sent, never parsed.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Generated_image_variation_upscales_aggregate_order_by) {
        // When all eleven fields are Absent, nothing is written, and the caller's object stays
        // empty. For example, with only avg and count Present, the output keys are avg then count.
        if (value.avg is Present<*>) {
            writer.name("avg")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_avg_order_by_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.avg)
        }
        if (value.count is Present<*>) {
            writer.name("count")
            // count is the one entry written directly with Order_by_ResponseAdapter, the enum used
            // for a sort direction, instead of a nested ordering input adapter.
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.count)
        }
        if (value.max is Present<*>) {
            writer.name("max")
            // Each entry other than count hands its value to its own per-statistic order_by input
            // adapter, so the nested field-level ordering is built there.
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_max_order_by_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.max)
        }
        if (value.min is Present<*>) {
            writer.name("min")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_min_order_by_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.min)
        }
        if (value.stddev is Present<*>) {
            writer.name("stddev")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_stddev_order_by_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.stddev)
        }
        if (value.stddev_pop is Present<*>) {
            writer.name("stddev_pop")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_stddev_pop_order_by_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.stddev_pop)
        }
        if (value.stddev_samp is Present<*>) {
            writer.name("stddev_samp")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_stddev_samp_order_by_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.stddev_samp)
        }
        if (value.sum is Present<*>) {
            writer.name("sum")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_sum_order_by_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.sum)
        }
        if (value.var_pop is Present<*>) {
            writer.name("var_pop")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_var_pop_order_by_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.var_pop)
        }
        if (value.var_samp is Present<*>) {
            writer.name("var_samp")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_var_samp_order_by_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.var_samp)
        }
        // variance is the last key checked, so it is always written last when present.
        if (value.variance is Present<*>) {
            writer.name("variance")
            Adapters.e(Adapters.b(Adapters.obj(Generated_image_variation_upscales_variance_order_by_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.variance)
        }
    }
}
