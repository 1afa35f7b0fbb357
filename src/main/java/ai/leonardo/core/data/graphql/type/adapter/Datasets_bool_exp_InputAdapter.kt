/*
 * Serializes the dataset filter expression as a boolean-expression tree. _and and _or hold lists
 * of further Datasets_bool_exp values, and _not holds a single one. All three are written by
 * recursing into this same object, so a nested filter is walked depth-first to whatever depth the
 * value has. The remaining keys hold comparison expressions on columns or filters on related
 * tables and aggregates, each delegated to its own input adapter. Every key is optional and is
 * written only when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Datasets_bool_exp_InputAdapter : Adapter<Datasets_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_bool_exp,
  ) {
    // Recursion point: each list element re-enters this toJson. Example: an _and of two filters,
    // one with only name Present, writes _and and then, for that element, its name key.
    if (value._and is Present) {
      writer.d0("_and")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(Datasets_bool_exp_InputAdapter, false)))).x(writer,
          customScalarAdapters, value._and)
    }
    // _not wraps one nested filter, not a list, so its adapter chain has one fewer wrapping call
    // than those for _and and _or.
    if (value._not is Present) {
      writer.d0("_not")
      Adapters.e(Adapters.b(Adapters.c(Datasets_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.d0("_or")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(Datasets_bool_exp_InputAdapter, false)))).x(writer,
          customScalarAdapters, value._or)
    }
    // These fields use Apollo's obj(false).nullable().present() chain. obj with buffering off
    // writes the object directly to the writer, nullable lets a Present null be written as JSON
    // null, and present unwraps the Optional before delegating.
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.custom_models is Present) {
      writer.d0("custom_models")
      Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.custom_models)
    }
    // Filters on relationship aggregates go through their own aggregate expression adapters, which
    // have the same shape as Datasets_aggregate_bool_exp_InputAdapter has for datasets.
    if (value.custom_models_aggregate is Present) {
      writer.d0("custom_models_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Custom_models_aggregate_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.custom_models_aggregate)
    }
    if (value.dataset_images is Present) {
      writer.d0("dataset_images")
      Adapters.e(Adapters.b(Adapters.c(Dataset_images_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.dataset_images)
    }
    if (value.dataset_images_aggregate is Present) {
      writer.d0("dataset_images_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Dataset_images_aggregate_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.dataset_images_aggregate)
    }
    if (value.description is Present) {
      writer.d0("description")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.description)
    }
    // id and userId share Uuid_comparison_exp_InputAdapter, while description and name share
    // String_comparison_exp_InputAdapter.
    if (value.id is Present) {
      writer.d0("id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.id)
    }
    if (value.name is Present) {
      writer.d0("name")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.name)
    }
    if (value.team is Present) {
      writer.d0("team")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.team)
    }
    // teamId is compared through the bigint comparison adapter, unlike the uuid-typed id and
    // userId.
    if (value.teamId is Present) {
      writer.d0("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.d0("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.user)
    }
    // userId is the last key. Output order follows these checks, not the order in which fields
    // were set.
    if (value.userId is Present) {
      writer.d0("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.userId)
    }
  }
}
