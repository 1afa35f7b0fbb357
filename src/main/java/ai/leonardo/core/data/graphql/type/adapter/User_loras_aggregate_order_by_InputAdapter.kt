/*
 * Serializes the aggregate ordering for user_loras rows into request JSON, and decoding throws.
 * All eleven keys are optional and are written only when Present, so a value with every field
 * Absent produces no keys and leaves the caller's object empty. Ten keys are per-aggregate
 * ordering objects, each handled by its own input adapter. count alone is a single order direction
 * value.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_loras_aggregate_order_by_InputAdapter : Adapter<User_loras_aggregate_order_by> {
    /**
     * Throws on every call, so ordering inputs are never read from JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            User_loras_aggregate_order_by = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: User_loras_aggregate_order_by,
    ) {
        // An Absent avg leaves the key out, while Present(null) writes avg: null, which the
        // nullable wrapper permits.
        if (value.avg is Present<*>) {
            writer.name("avg")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_avg_order_by_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.avg)
        }
        // count is a scalar direction rather than an object, so it goes through the Order_by enum
        // adapter instead of Adapters.obj.
        if (value.count is Present<*>) {
            writer.name("count")
            Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
                    value.count)
        }
        // Example: with only max = Present(m) and count = Present(c) set, the output holds count
        // then max, following the order of these checks rather than the order the caller set them.
        if (value.max is Present<*>) {
            writer.name("max")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_max_order_by_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.max)
        }
        if (value.min is Present<*>) {
            writer.name("min")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_min_order_by_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.min)
        }
        // stddev, stddev_pop and stddev_samp are separate keys with separate adapters, so setting
        // one does not set the others.
        if (value.stddev is Present<*>) {
            writer.name("stddev")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_stddev_order_by_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.stddev)
        }
        if (value.stddev_pop is Present<*>) {
            writer.name("stddev_pop")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_stddev_pop_order_by_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.stddev_pop)
        }
        if (value.stddev_samp is Present<*>) {
            writer.name("stddev_samp")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_stddev_samp_order_by_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.stddev_samp)
        }
        if (value.sum is Present<*>) {
            writer.name("sum")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_sum_order_by_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.sum)
        }
        // var_pop, var_samp and variance follow the same pattern. Adding a key means adding
        // another Present check and adapter call here.
        if (value.var_pop is Present<*>) {
            writer.name("var_pop")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_var_pop_order_by_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.var_pop)
        }
        if (value.var_samp is Present<*>) {
            writer.name("var_samp")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_var_samp_order_by_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.var_samp)
        }
        if (value.variance is Present<*>) {
            writer.name("variance")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_variance_order_by_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.variance)
        }
    }
}
