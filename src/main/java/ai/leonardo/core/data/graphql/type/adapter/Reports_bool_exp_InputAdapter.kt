/*
 * Serializes a boolean filter expression over reports into GraphQL variable JSON. Only fields held
 * as Optional.Present are written, each under its own key, with column comparisons delegated to
 * comparison-expression adapters and related-entity filters delegated to those entities' bool-exp
 * adapters. The logical combinators _and, _or and _not reuse this same adapter, so a filter can
 * nest to any depth and each level is written recursively as its own JSON object. The method
 * writes only key-value pairs and relies on the caller to have opened the enclosing object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Reports_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Reports_bool_exp_InputAdapter : Adapter<Reports_bool_exp> {
  /**
   * Throws on any call, because the filter is input-only and has no response form.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reports_bool_exp = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reports_bool_exp,
  ) {
    // _and takes a list of nested filters, and this.obj(false).list() writes each element
    // recursively with this adapter inside its own object. For example, Present(listOf(a, b))
    // becomes "_and": [{...a...}, {...b...}], while Present(null) writes "_and": null.
    if (value._and is Present) {
      writer.name("_and")
      this.obj(false)
          .list()
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value._and)
    }
    // _not holds a single nested filter rather than a list, so it is written as one object with no
    // array around it.
    if (value._not is Present) {
      writer.name("_not")
      this.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      this.obj(false)
          .list()
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.custom_model is Present) {
      writer.name("custom_model")
      Custom_models_bool_exp_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.custom_model)
    }
    if (value.generation is Present) {
      writer.name("generation")
      Generations_bool_exp_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.generation)
    }
    // id and the four foreign-key columns below all share the UUID comparison adapter.
    if (value.id is Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.reportReason is Present) {
      writer.name("reportReason")
      String_comparison_exp_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.reportReason)
    }
    if (value.reportedCustomModelId is Present) {
      writer.name("reportedCustomModelId")
      Uuid_comparison_exp_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.reportedCustomModelId)
    }
    if (value.reportedGenerationId is Present) {
      writer.name("reportedGenerationId")
      Uuid_comparison_exp_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.reportedGenerationId)
    }
    if (value.reportedUserId is Present) {
      writer.name("reportedUserId")
      Uuid_comparison_exp_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.reportedUserId)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    // user and userByUserid are two separate relationship keys that both filter through the users
    // expression adapter, and both may be written in the same call.
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userByUserid is Present) {
      writer.name("userByUserid")
      Users_bool_exp_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.userByUserid)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
