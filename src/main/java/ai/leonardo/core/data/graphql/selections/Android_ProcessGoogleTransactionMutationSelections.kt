/*
 * Describes the field tree of the Google transaction mutation as Apollo compiled selections. It
 * has one root field that takes the paymentToken variable as its argument, and its object result
 * holds a single non-null Boolean named success.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_ProcessGoogleTransactionMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_ProcessGoogleTransactionMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_ProcessGoogleTransactionMutationSelections {
  private val __type_ProcessGoogleTransaction = ObjectType.Builder(name = "ProcessGoogleTransaction").build()

  /**
   * Declared above __root because object properties initialize from top to bottom; if it were
   * moved below, __root would read null here.
   */
  private val __processGoogleTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The argument value is not fixed here: CompiledVariable points to the paymentToken variable
   * supplied with each execution. The root field's type is not wrapped in notNull, so the object
   * may be null, while success inside it may not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "processGoogleTransaction",
      type = __type_ProcessGoogleTransaction
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.processGoogleTransaction.paymentToken").build()).value(CompiledVariable("paymentToken")).build()
    )).selections(__processGoogleTransaction).build()
  )
}
