package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

// @formatter:off
internal object Team_model_overrides_bool_exp_InputAdapter : Adapter<Team_model_overrides_bool_exp> {
  /**
   * Decoding this input type always throws. It is only ever written, never read back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_model_overrides_bool_exp =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_model_overrides_bool_exp,
  ) {
    // Only fields that were explicitly set are written.
    if (value._and is Present) {
      // _and, _not and _or recurse into this same adapter, so the output nests as deeply as the
      // value does. _and and _or share one chain, but _not has no StringAdapter step. Keep each chain
      // matched to its own field's type.
      writer.name("_and")
      Team_model_overrides_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Team_model_overrides_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Team_model_overrides_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      // id and teamId both go through the Bigint comparison adapter. A change to one should be
      // mirrored in the other.
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isEnabled is Present) {
      writer.name("isEnabled")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.isEnabled)
    }
    if (value.modelIdentifier is Present) {
      writer.name("modelIdentifier")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.modelIdentifier)
    }
    if (value.team is Present) {
      writer.name("team")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.updatedByUser is Present) {
      writer.name("updatedByUser")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.updatedByUser)
    }
    if (value.updatedByUserId is Present) {
      writer.name("updatedByUserId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.updatedByUserId)
    }
  }
}
