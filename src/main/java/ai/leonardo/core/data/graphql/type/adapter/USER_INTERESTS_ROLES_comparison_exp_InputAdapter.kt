/*
 * Writes a USER_INTERESTS_ROLES_comparison_exp filter as GraphQL input JSON, with every comparison
 * value typed as String rather than as an untyped value. Only toJson does any work, and the object
 * is never read back. Each operator key appears only when its Optional is Present, in the order
 * _eq, _gt, _gte, _in, _is_null, _lt, _lte, _neq, _nin.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.USER_INTERESTS_ROLES_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object USER_INTERESTS_ROLES_comparison_exp_InputAdapter :
    Adapter<USER_INTERESTS_ROLES_comparison_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): USER_INTERESTS_ROLES_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Key order in the output follows the order of these checks, not the order in which the caller
   * set the fields, so a new operator must be added as a block at the position it should take.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: USER_INTERESTS_ROLES_comparison_exp,
  ) {
    // Present(null) still writes _eq with a JSON null, which differs from leaving _eq Absent,
    // where the key is skipped entirely.
    if (value._eq is Present) {
      writer.name("_eq")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.name("_gt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.name("_gte")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._gte)
    }
    if (value._in is Present) {
      writer.name("_in")
      // StringAdapter is non-nullable, so every list element must be a String; nullable() lets the
      // whole list be null, and present() unwraps the Optional.
      Adapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Present) {
      writer.name("_is_null")
      // _is_null takes a Boolean, so Present(true) writes true under the key even though the other
      // operators here are String-typed.
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value._is_null)

    }
    if (value._lt is Present) {
      writer.name("_lt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.name("_lte")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.name("_neq")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Present) {
      writer.name("_nin")
      Adapters.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
