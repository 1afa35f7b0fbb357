/*
 * Writes an insert row for a user feature discount as the fields of a JSON object, for requests
 * only. Every field is optional and gets a key only when Present, so columns left absent are
 * omitted from the payload. A Present field still gets its key even when it holds null. Scalar
 * columns all pass through Adapters.NullableAnyAdapter, while the feature and user relationships
 * are nested inserts handed to their obj_rel_insert_input adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object User_feature_discount_insert_input_InputAdapter : Adapter<User_feature_discount_insert_input>
    {
  /**
   * Throws because this type is only serialized into requests and is never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_feature_discount_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The order of these checks fixes key order in the output: with only userId and feature Present,
   * "feature" is written before "userId".
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: User_feature_discount_insert_input) {
    if (value.apiDiscountPercentage is Present) {
      writer.name("apiDiscountPercentage")
      Adapters.present(Adapters.NullableAnyAdapter)
        .toJson(writer, customScalarAdapters, value.apiDiscountPercentage)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.endDate is Present) {
      writer.name("endDate")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.endDate)
    }
    if (value.feature is Present) {
      writer.name("feature")
      Adapters.present(
        Adapters.nullable(
          Adapters.obj(
        Features_obj_rel_insert_input_InputAdapter, false)))
        .toJson(writer, customScalarAdapters, value.feature)
    }
    if (value.featureId is Present) {
      writer.name("featureId")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.featureId)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.startDate is Present) {
      writer.name("startDate")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.startDate)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()
        .toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
