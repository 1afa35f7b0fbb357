/*
 * Serializes one texture-image row for an insert. Each column or relation key is written only when
 * its Optional is Present, in a fixed order ending with userId. Scalar columns pass through shared
 * Adapters members. team, user and model_asset_texture_generation each nest another input object
 * through an obj layer. No key is required, so a value with every field Absent produces an object
 * with no keys.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Model_asset_texture_images_insert_input_InputAdapter :
    Adapter<Model_asset_texture_images_insert_input> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_images_insert_input,
  ) {
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // Scalar columns have no nullable or obj layer in this file. present wraps the shared member
      // directly, so any handling of null values rests with that member.
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.modelAssetGenerationId is Present) {
      writer.name("modelAssetGenerationId")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters,
          value.modelAssetGenerationId)
    }
    if (value.model_asset_texture_generation is Present) {
      writer.name("model_asset_texture_generation")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.model_asset_texture_generation)
    }
    if (value.team is Present) {
      writer.name("team")
      // team uses the chained extension form. It layers obj, nullable and present in the same
      // order as the Adapters form used for model_asset_texture_generation.
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      // teamId and type go through different Adapters members than the other scalar columns.
      // Switching either one to match the rest may change how its value is encoded.
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.type is Present) {
      writer.name("type")
      Adapters.present(Adapters.j).toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.url)
    }
    if (value.user is Present) {
      writer.name("user")
      // user nests its own input object while userId sets the column directly. If both are
      // Present, both keys are written.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.userId)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_asset_texture_images_insert_input = throw IllegalStateException("Input type used in output position")
}
