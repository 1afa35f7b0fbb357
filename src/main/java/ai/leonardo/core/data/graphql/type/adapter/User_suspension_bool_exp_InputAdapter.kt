/*
 * Writes a filter expression over user suspensions into GraphQL variable JSON, with a key only for
 * each field whose Optional is Present, in the fixed order _and, _not, _or, id, suspendedAt,
 * suspensionEndingAt, userId. The logical fields _and, _or and _not hold nested expressions of the
 * same type, so toJson calls back into this same object for each one. The column fields are handed
 * to the bigint, timestamp and uuid comparison-expression adapters. Reading this type is not
 * supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_suspension_bool_exp

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object User_suspension_bool_exp_InputAdapter : Adapter<User_suspension_bool_exp> {
  /**
   * Input objects are only written out as request variables, so any attempt to decode one throws
   * at once.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_suspension_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_suspension_bool_exp,
  ) {
    // Only name/value pairs are written here, so the caller must already have begun the enclosing
    // JSON object. An Absent field produces no key at all, which differs from a Present null.
    if (value._and is Present) {
      writer.name("_and")
      // This same adapter writes each list element, so a Present list of two expressions becomes
      // "_and": [{...}, {...}], and each element holds only its own Present fields.
      Adapters.present(
          Adapters.nullable(Adapters.list(Adapters.obj(User_suspension_bool_exp_InputAdapter,
          false))))
      .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(User_suspension_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(
          Adapters.nullable(Adapters.list(Adapters.obj(User_suspension_bool_exp_InputAdapter,
          false))))
      .toJson(writer, customScalarAdapters, value._or)
    }
    // Column filters switch to the extension-call style, and the nullable wrapper still writes
    // JSON null for a Present null.
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.suspendedAt is Present) {
      writer.name("suspendedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.suspendedAt)
    }
    if (value.suspensionEndingAt is Present) {
      writer.name("suspensionEndingAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.suspensionEndingAt)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
