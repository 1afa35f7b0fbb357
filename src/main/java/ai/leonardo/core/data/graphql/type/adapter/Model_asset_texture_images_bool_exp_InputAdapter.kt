/*
 * Serializes the boolean filter over texture-image rows into a JSON object the caller has opened.
 * _and, _or and _not combine nested filters by calling this same adapter recursively. Column keys
 * use comparison-expression adapters, and relation keys use the filter adapters of the related
 * tables. Each key is written only when its Optional is Present, in a fixed order.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_bool_exp
import app.config.ExpressionHelpers
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Model_asset_texture_images_bool_exp_InputAdapter :
    Adapter<Model_asset_texture_images_bool_exp> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_images_bool_exp,
  ) {
    // _and calls this adapter for each list element. For example, _and holding two filters A and B
    // writes an array of two objects, each filled by this same toJson. The recursion ends at a
    // nested filter whose _and, _not and _or are all Absent.
    if (value._and is Present) {
      writer.name("_and")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Model_asset_texture_images_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }
    // _not holds one nested filter rather than a list, so it has no list layer between present and
    // obj.
    if (value._not is Present) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Model_asset_texture_images_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // The chained extension form builds the same layering as the Adapters calls above: object
      // innermost, then nullable, then present. obj(false) puts the comparison's keys inside their
      // own JSON object.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.modelAssetGenerationId is Present) {
      writer.name("modelAssetGenerationId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.modelAssetGenerationId)
    }
    // Relation keys such as this one nest the related table's filter object instead of a
    // comparison expression on a column.
    if (value.model_asset_texture_generation is Present) {
      writer.name("model_asset_texture_generation")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.model_asset_texture_generation)
    }
    if (value.team is Present) {
      writer.name("team")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.type is Present) {
      writer.name("type")
      Adapters.present(Adapters.nullable(Adapters.obj(MODEL_ASSET_TEXTURE_TYPES_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    // Each column's comparison adapter matches its type: url uses the string one, the id columns
    // use the uuid one, and teamId uses the bigint one. Changing a column's type therefore means
    // changing which adapter is called here.
    if (value.url is Present) {
      writer.name("url")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.url)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    // userId is the last key written. If every field is Absent, toJson writes no keys and the
    // enclosing object is empty.
    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.userId)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_asset_texture_images_bool_exp = throw IllegalStateException("Input type used in output position")
}
