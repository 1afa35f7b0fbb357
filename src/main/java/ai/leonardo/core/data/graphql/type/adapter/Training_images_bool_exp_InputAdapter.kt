/*
 * Serializes a filter over training images into request JSON. _and, _or and _not nest further
 * filters of the same type by calling this same adapter, so a filter tree is written depth-first
 * and its depth is bounded only by the value passed in. Column fields delegate to the comparison
 * adapter for their scalar type (timestamp, uuid, string, int), and relationship fields to the
 * filter adapters of the related types. Every field is optional and written only when Present.
 * fromJson throws because the type is only sent.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_bool_exp
import ai.leonardo.core.data.graphql.type.Int_comparison_exp
import ai.leonardo.core.data.graphql.type.String_comparison_exp
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp
import ai.leonardo.core.data.graphql.type.Training_images_bool_exp
import ai.leonardo.core.data.graphql.type.User_loras_bool_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Training_images_bool_exp_InputAdapter : Adapter<Training_images_bool_exp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Training_images_bool_exp {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Training_images_bool_exp,
    ) {
        if (value._and is Present) {
          writer.name("_and")
          // Each element goes through this same adapter wrapped in obj, so _and =
          // Present(listOf(a, b)) becomes "_and":[{…a…},{…b…}]; an empty list becomes [] and a
          // Present holding null becomes JSON null.
          Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Training_images_bool_exp_InputAdapter, false)))).toJson(writer, customScalarAdapters, value._and)
        }

        if (value._not is Present) {
          writer.name("_not")
          // Unlike _and and _or, _not holds a single nested filter object, not a list.
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value._not)
        }

        if (value._or is Present) {
          writer.name("_or")
          Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Training_images_bool_exp_InputAdapter, false)))).toJson(writer, customScalarAdapters, value._or)
        }

        if (value.createdAt is Present) {
          writer.name("createdAt")
          // The chain reads inside out: obj wraps the comparison fields as a JSON object, nullable
          // lets a Present null go out as JSON null, and present unwraps the Optional, giving the
          // same shape as the Adapters.present(Adapters.nullable(Adapters.obj(...))) calls above.
          Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
        }

        if (value.customModelId is Present) {
          writer.name("customModelId")
          // customModelId and id both use the uuid comparison adapter and userLoraId uses the Int
          // one, so each column is paired with the comparison adapter of its own scalar type.
          Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.customModelId)
        }

        if (value.custom_model is Present) {
          writer.name("custom_model")
          // custom_model filters by the related row, recursing into that type's own filter
          // adapter.
          Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.custom_model)
        }

        if (value.id is Present) {
          writer.name("id")
          Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
        }

        if (value.updatedAt is Present) {
          writer.name("updatedAt")
          Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
        }

        if (value.url is Present) {
          writer.name("url")
          String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.url)
        }

        if (value.userLoraId is Present) {
          writer.name("userLoraId")
          Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userLoraId)
        }

        if (value.user_lora is Present) {
          writer.name("user_lora")
          Adapters.present(Adapters.nullable(Adapters.obj(User_loras_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.user_lora)
        }
    }
}
