/*
 * Writes a min aggregate filter as request JSON in four steps and skips optional keys that were
 * never set. Reading one from JSON always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_min
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_loras_aggregate_bool_exp_min_InputAdapter :
        Adapter<User_loras_aggregate_bool_exp_min> {
    /**
     * Throws on every call, so this type is never built from a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            User_loras_aggregate_bool_exp_min = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: User_loras_aggregate_bool_exp_min,
    ) {
        // Each key is written before its value because JsonWriter expects a name before every
        // value inside an object.
        writer.name("arguments")
        User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        // The Present check keeps an Absent distinct out of the JSON. Present(null) still writes
        // the key with a null value.
        if (value.distinct is Present<*>) {
            writer.name("distinct")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Present<*>) {
            writer.name("filter")
            Adapters.present(Adapters.nullable(Adapters.obj(User_loras_bool_exp_InputAdapter,
                    false))).toJson(writer, customScalarAdapters, value.filter)
        }
        // predicate is required and always closes the field list. It is handed to the float8
        // comparison adapter through Adapters.obj.
        writer.name("predicate")
        Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
                value.predicate)
    }
}
