/*
 * Serializes a boolean filter expression over repose init images into JSON name/value pairs,
 * skipping every property whose Optional is not Present. The _and, _or and _not properties nest
 * further expressions of this same type through this same adapter, so the call recurses as deep as
 * the filter tree goes. The remaining properties delegate to per-type comparison or relation
 * filter adapters. Decoding is not supported, and the caller opens and closes the surrounding
 * object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp
import ai.leonardo.core.data.graphql.type.Generation_alriren_bool_exp
import ai.leonardo.core.data.graphql.type.Repose_init_images_bool_exp
import ai.leonardo.core.data.graphql.type.String_comparison_exp
import ai.leonardo.core.data.graphql.type.Teams_bool_exp
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp
import ai.leonardo.core.data.graphql.type.Users_bool_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

public object Repose_init_images_bool_exp_InputAdapter : Adapter<Repose_init_images_bool_exp> {
  /**
   * This is an input-only type, so any decode attempt throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Repose_init_images_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Repose_init_images_bool_exp,
  ) {
    // _and holds a list of sub-expressions, and each element is written by this adapter again. For
    // example, _and = [A, B], where B itself has _or = [C], leads to three nested calls below the
    // top one. The outer nullable layer lets Present(null) through as a case separate from
    // Present(emptyList()).
    if (value._and is Optional.Present<List<Repose_init_images_bool_exp>?>) {
      writer.name("_and")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Repose_init_images_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }

    // _not takes a single sub-expression rather than a list, but it recurses into this adapter in
    // the same way.
    if (value._not is Optional.Present<Repose_init_images_bool_exp?>) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(Repose_init_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Optional.Present<List<Repose_init_images_bool_exp>?>) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Repose_init_images_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }

    if (value.akUUID is Optional.Present<Uuid_comparison_exp?>) {
      writer.name("akUUID")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.akUUID)
    }

    if (value.createdAt is Optional.Present<Timestamp_comparison_exp?>) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.createdAt)
    }

    // Relation filters such as generation_controlnets are themselves bool expressions written by
    // their own adapters, so this object can contain whole nested filters of other types.
    if (value.generation_controlnets is Optional.Present<Generation_alriren_bool_exp?>) {
      writer.name("generation_controlnets")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generation_controlnets)
    }

    // The aggregate filter is a separate property with its own adapter. It and
    // generation_controlnets may both be Present, and each then writes its own key.
    if (value.generation_controlnets_aggregate is
        Optional.Present<Generation_alriren_aggregate_bool_exp?>) {
      writer.name("generation_controlnets_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generation_controlnets_aggregate)
    }

    // id and teamId share the Bigint comparison adapter, while akUUID and userId share the Uuid
    // one. Only the key name tells them apart in the output.
    if (value.id is Optional.Present<Bigint_comparison_exp?>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Adapters.obj(Bigint_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.id)
    }

    if (value.team is Optional.Present<Teams_bool_exp?>) {
      writer.name("team")
      Adapters.present(Adapters.nullable(Adapters.obj(Teams_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.team)
    }

    if (value.teamId is Optional.Present<Bigint_comparison_exp?>) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Adapters.obj(Bigint_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.teamId)
    }

    if (value.updatedAt is Optional.Present<Timestamp_comparison_exp?>) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.updatedAt)
    }

    if (value.url is Optional.Present<String_comparison_exp?>) {
      writer.name("url")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.url)
    }

    if (value.user is Optional.Present<Users_bool_exp?>) {
      writer.name("user")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user)
    }

    // This is the last key written. Keys always appear in this fixed order, _and first and userId
    // last, whatever order the properties were filled in.
    if (value.userId is Optional.Present<Uuid_comparison_exp?>) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
