/*
 * Serializes an Init_images_bool_exp filter into a GraphQL JSON input, writing a key only for
 * fields whose Optional is Present and passing the unwrapped value to an adapter stack built for
 * that field's type. The logical fields _and, _or and _not pass this same object back in, so
 * nested filters are written recursively. Relation fields delegate to the related types' bool_exp
 * and aggregate adapters, and column fields delegate to comparison_exp adapters. Reading is not
 * supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Init_images_bool_exp_InputAdapter : Adapter<Init_images_bool_exp> {
  /**
   * Any attempt to decode this type fails with IllegalStateException before anything is read, so
   * the adapter works only in the write direction.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Init_images_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs and never calls beginObject or endObject. The braces come from
   * the obj wrapper around this adapter, so the writer must already be inside an open object when
   * toJson runs.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_bool_exp,
  ) {
    // An Absent field is skipped entirely and its key is omitted, while Present(null) still writes
    // the key followed by null through the nullable layer. For example, _not = Present(x) and id =
    // Present(null), with all other fields Absent, yield "_not": {...}, "id": null.
    if (value._and is Present) {
      writer.name("_and")

      // _and is a list of filters of this same type, and each element is serialized by passing
      // this object back into the stack, so the JSON nests as deeply as the filter value does.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Init_images_bool_exp_InputAdapter, false)))).toJson(writer,
          customScalarAdapters, value._and)
    }

    if (value._not is Present) {
      writer.name("_not")

      // _not holds a single nested filter rather than a list, so it recurses the same way without
      // the list layer.
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value._not)
    }

    if (value._or is Present) {
      writer.name("_or")

      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Init_images_bool_exp_InputAdapter, false)))).toJson(writer,
          customScalarAdapters, value._or)
    }

    if (value.createdAt is Present) {
      writer.name("createdAt")

      // Read the layers from the outside in: present unwraps Optional.Present, nullable writes
      // JSON null for a null payload, and obj(false) writes the comparison object unbuffered,
      // wrapping Timestamp_comparison_exp_InputAdapter's pairs in braces.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }

    if (value.ephemeral is Present) {
      writer.name("ephemeral")

      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.ephemeral)
    }

    if (value.generation_context_images is Present) {
      writer.name("generation_context_images")

      Adapters.present(Adapters.nullable(Adapters.obj(Generation_context_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generation_context_images)
    }

    if (value.generation_context_images_aggregate is Present) {
      writer.name("generation_context_images_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Generation_context_images_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.generation_context_images_aggregate)
    }

    if (value.generation_controlnets is Present) {
      writer.name("generation_controlnets")

      // The JSON key is generation_controlnets, but the nested value is written by
      // Generation_alriren_bool_exp_InputAdapter; only the key string appears in the output.
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generation_controlnets)
    }

    if (value.generation_controlnets_aggregate is Present) {
      writer.name("generation_controlnets_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generation_controlnets_aggregate)
    }

    if (value.generations is Present) {
      writer.name("generations")

      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations)
    }

    if (value.generations_aggregate is Present) {
      writer.name("generations_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Generations_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generations_aggregate)
    }

    if (value.deletedAt is Present) {
      writer.name("deletedAt")
      // The comparison adapter chosen for each field must match that field's declared type in
      // Init_images_bool_exp, because toJson is typed. Here deletedAt and teamId use Bigint, while
      // createdAt and updatedAt use Timestamp.
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.deletedAt)
    }

    if (value.isDeleted is Present) {
      writer.name("isDeleted")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.isDeleted)
    }

    if (value.hidden is Present) {
      writer.name("hidden")

      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.hidden)
    }

    if (value.id is Present) {
      writer.name("id")

      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.image_height is Present) {
      writer.name("image_height")

      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.image_height)
    }

    if (value.image_prompts_on_generations is Present) {
      writer.name("image_prompts_on_generations")

      Adapters.present(Adapters.nullable(Adapters.obj(Image_prompts_on_generations_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.image_prompts_on_generations)
    }

    if (value.image_prompts_on_generations_aggregate is Present) {
      writer.name("image_prompts_on_generations_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Image_prompts_on_generations_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.image_prompts_on_generations_aggregate)
    }

    if (value.image_width is Present) {
      writer.name("image_width")

      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.image_width)
    }

    if (value.team is Present) {
      writer.name("team")

      // team and user are relations, so they nest a whole Teams_bool_exp or Users_bool_exp filter
      // instead of a column comparison.
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }

    if (value.teamId is Present) {
      writer.name("teamId")

      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }

    if (value.updatedAt is Present) {
      writer.name("updatedAt")

      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }

    if (value.url is Present) {
      writer.name("url")

      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.url)
    }

    if (value.user is Present) {
      writer.name("user")

      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }

    if (value.userId is Present) {
      writer.name("userId")

      // Fields are checked in this fixed order, so the keys that are set always come out in the
      // same order.
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
