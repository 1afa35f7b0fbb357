/*
 * Serializes the aggregate filter for training images, which carries only an optional count
 * sub-filter. fromJson throws because the type is only ever sent. toJson writes the count key only
 * when it is Present and delegates the nested object to
 * Training_images_aggregate_bool_exp_count_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_aggregate_bool_exp
import ai.leonardo.core.data.graphql.type.Training_images_aggregate_bool_exp_count
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Training_images_aggregate_bool_exp_InputAdapter : Adapter<Training_images_aggregate_bool_exp> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Training_images_aggregate_bool_exp {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Training_images_aggregate_bool_exp,
    ) {
        if (value.count is Present) {
          writer.name("count")
          // obj makes the count condition its own JSON object, and nullable lets a Present holding
          // null go out as JSON null instead of an object.
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_aggregate_bool_exp_count_InputAdapter, false))).toJson(writer, customScalarAdapters, value.count)
        }
    }
}
