package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_aggregate_bool_exp_covar_samp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serialises the covar_samp filter. It is only sent to the server, so reading it back is rejected.
 */
object User_loras_aggregate_bool_exp_covar_samp_InputAdapter :
        Adapter<User_loras_aggregate_bool_exp_covar_samp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            User_loras_aggregate_bool_exp_covar_samp = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: User_loras_aggregate_bool_exp_covar_samp,
    ) {
        // arguments and predicate are always written. distinct and filter are written only when
        // Present: an absent field sends no key, while Present(null) sends an explicit null.
        writer.name("arguments")
        User_loras_aggregate_bool_exp_covar_samp_arguments_InputAdapter.obj(false)
                .toJson(writer, customScalarAdapters, value.arguments)
        if (value.distinct is Present) {
            writer.name("distinct")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Present) {
            writer.name("filter")
            User_loras_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
        }
        writer.name("predicate")
        Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
                value.predicate)
    }
}
