/*
 * Serializes a sum aggregate filter for a GraphQL request and rejects deserialization. Keys go out
 * as arguments, distinct, filter and predicate, and the two middle keys appear only when their
 * Optional is Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_sum
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_loras_aggregate_bool_exp_sum_InputAdapter :
        Adapter<User_loras_aggregate_bool_exp_sum> {
    /**
     * Fails on every call, so the type is never built from response JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            User_loras_aggregate_bool_exp_sum = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: User_loras_aggregate_bool_exp_sum,
    ) {
        // arguments is a single column enum, written through its ResponseAdapter even though the
        // surrounding adapter is an input adapter.
        writer.name("arguments")
        User_loras_select_column_user_loras_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        // Example: distinct = Present(true) with filter = Present(null) writes distinct: true and
        // filter: null. An Absent value would omit the key instead.
        if (value.distinct is Present<*>) {
            writer.name("distinct")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Present<*>) {
            writer.name("filter")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_bool_exp_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.filter)
        }
        writer.name("predicate")
        Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
                value.predicate)
    }
}
