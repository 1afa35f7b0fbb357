package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GoogleTransactionStatus
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_ProcessGoogleTransactionV2Mutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_ProcessGoogleTransactionV2Mutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_ProcessGoogleTransactionV2MutationSelections {
  private val __type_ProcessGoogleTransactionV2 = ObjectType.Builder(name = "ProcessGoogleTransactionV2").build()

  private val __processGoogleTransactionV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GoogleTransactionStatus.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "processGoogleTransactionV2",
      type = __type_ProcessGoogleTransactionV2
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.processGoogleTransactionV2.input").build()).value(CompiledVariable("input")).build()
    )).selections(__processGoogleTransactionV2).build()
  )
}
