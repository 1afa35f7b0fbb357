/*
 * Converts a stddev_samp aggregate filter into request JSON, in one direction only. The required
 * arguments and predicate keys bracket the two optional keys, distinct and filter, which are
 * written only when set.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_stddev_samp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_loras_aggregate_bool_exp_stddev_samp_InputAdapter :
        Adapter<User_loras_aggregate_bool_exp_stddev_samp> {
    /**
     * Throws because this input type has no decoded form.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            User_loras_aggregate_bool_exp_stddev_samp = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: User_loras_aggregate_bool_exp_stddev_samp,
    ) {
        // There is no beginObject here: the caller opens and closes the object, and this method
        // supplies only its name/value pairs.
        writer.name("arguments")
        User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        if (value.distinct is Present<*>) {
            writer.name("distinct")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
        }
        // filter nests another user_loras boolean expression, so filters can recurse through
        // User_loras_bool_exp_InputAdapter to whatever depth the caller builds.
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
