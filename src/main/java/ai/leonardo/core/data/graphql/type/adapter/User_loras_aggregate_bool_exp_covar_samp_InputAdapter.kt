/*
 * Turns a covar_samp aggregate filter into request JSON and refuses to parse one back. toJson
 * writes arguments, distinct, filter and predicate, in that order, into an object the caller has
 * already opened. Each value goes to a nested adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_covar_samp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_loras_aggregate_bool_exp_covar_samp_InputAdapter :
        Adapter<User_loras_aggregate_bool_exp_covar_samp> {
    /**
     * Every call throws, so this input type can never come out of a decoded response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            User_loras_aggregate_bool_exp_covar_samp = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: User_loras_aggregate_bool_exp_covar_samp,
    ) {
        writer.name("arguments")
        // Here arguments is a nested object built by the arguments adapter, not a bare column as
        // in the max or sum filters.
        Adapters.obj(User_loras_aggregate_bool_exp_covar_samp_arguments_InputAdapter, false)
                .toJson(writer, customScalarAdapters, value.arguments)
        // Optional fields are written only when Present: Absent omits the key, while Present(null)
        // sends an explicit null. arguments and predicate are always sent.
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
