/*
 * Writes a boolean filter over liked generated images into GraphQL variable JSON, and rejects any
 * attempt to read one. Seven optional keys are checked in a fixed order, and each is written only
 * when Present. The logical keys _and, _not and _or feed back into this same adapter, so a nested
 * filter tree is serialized depth-first. The column and relationship keys hand off to the Uuid,
 * generated_images and users filter adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_generated_images_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

/**
 * Adapter for converting [User_liked_generated_images_bool_exp] to JSON format.
 * 
 * The adapter writes user liked generated images boolean expression conditions, logical operators,
 * and relationship filters to JSON format and supports only input operations, not GraphQL response deserialization.
 * 
 * @see User_liked_generated_images_bool_exp
 */
public object User_liked_generated_images_bool_exp_InputAdapter :
    Adapter<User_liked_generated_images_bool_exp> {
  /**
   * Throws IllegalStateException on every call; filters are only sent, never parsed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_liked_generated_images_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_liked_generated_images_bool_exp,
  ) {
    // _and and _or take a list of nested filters and _not takes one, and each nested filter
    // recurses into this toJson. Recursion stops at filters whose logical fields are Absent. For
    // example, _and holding two filters on userId writes an array of two objects, each with one
    // userId key.
    if (value._and is Present) {
      writer.name("_and")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(User_liked_generated_images_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(User_liked_generated_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(User_liked_generated_images_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }
    // generatedImageId and userId both use the Uuid comparison adapter, whereas generated_image
    // and user descend into the filters of the related tables.
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generatedImageId)
    }
    if (value.generated_image is Present) {
      writer.name("generated_image")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_image)
    }
    if (value.user is Present) {
      writer.name("user")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
