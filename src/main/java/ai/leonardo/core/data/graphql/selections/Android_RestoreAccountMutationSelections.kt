package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_RestoreAccountMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_RestoreAccountMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_RestoreAccountMutationSelections {
  private val __type_RestoreAccount = ObjectType.Builder(name = "RestoreAccount").build()

  private val __restoreAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "restoreAccount",
      type = __type_RestoreAccount.notNull()
    ).selections(__restoreAccount).build()
  )
}
