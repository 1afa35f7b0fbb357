/*
 * Writes the aggregate ordering input for the collection user effective permissions relation,
 * naming which aggregates to sort by. Each of the eleven fields is an Optional, and toJson emits a
 * key only for fields that are Present. An ordering that sets only count therefore produces a
 * single count key. count takes a direction through Order_by_ResponseAdapter, while the other ten
 * fields each delegate to their own per-aggregate order_by adapter for the per-column directions
 * inside. Reading from JSON is not supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_aggregate_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_user_effective_permissions_aggregate_order_by_InputAdapter :
        Adapter<Collection_user_effective_permissions_aggregate_order_by> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Collection_user_effective_permissions_aggregate_order_by {
        // Throws on every read because this type is only ever sent, never parsed from a response.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Nothing is written before the first key or after the last, so the caller must open and close
     * the surrounding object. Keys come out in the order of the if blocks below, not in the order
     * the caller set the fields.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Collection_user_effective_permissions_aggregate_order_by,
    ) {
        // Present(null) still writes the avg key and hands null to the nullable wrapper, whereas
        // Absent skips the key entirely.
        if (value.avg is Present) {
            writer.name("avg")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_avg_order_by_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.avg)
        }
        if (value.count is Present) {
            writer.name("count")
            // count passes a direction straight to Order_by_ResponseAdapter, where every other
            // field here nests an object of per-column directions through obj.
            Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
                        customScalarAdapters, value.count)
        }
        if (value.max is Present) {
            writer.name("max")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_max_order_by_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.max)
        }
        if (value.min is Present) {
            writer.name("min")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_min_order_by_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.min)
        }
        // stddev, stddev_pop and stddev_samp are three separate keys with separate adapters, so
        // setting one writes nothing for the other two.
        if (value.stddev is Present) {
            writer.name("stddev")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_stddev_order_by_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.stddev)
        }
        if (value.stddev_pop is Present) {
            writer.name("stddev_pop")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_stddev_pop_order_by_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.stddev_pop)
        }
        if (value.stddev_samp is Present) {
            writer.name("stddev_samp")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_stddev_samp_order_by_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.stddev_samp)
        }
        if (value.sum is Present) {
            writer.name("sum")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_sum_order_by_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.sum)
        }
        if (value.var_pop is Present) {
            writer.name("var_pop")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_var_pop_order_by_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.var_pop)
        }
        if (value.var_samp is Present) {
            writer.name("var_samp")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_var_samp_order_by_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.var_samp)
        }
        // variance is the last key written. A value with all eleven fields Absent produces an
        // object with no keys.
        if (value.variance is Present) {
            writer.name("variance")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_variance_order_by_InputAdapter,
                        false))).toJson(writer, customScalarAdapters, value.variance)
        }
    }
}
