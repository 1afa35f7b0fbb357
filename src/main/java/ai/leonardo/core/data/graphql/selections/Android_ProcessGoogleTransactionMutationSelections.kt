package ai.leonardo.core.data.graphql.selections

import A6.a_2

import I8.h_2

import V8.b_2

import ai.leonardo.core.data.graphql.type.GraphQLBoolean

import h7.i_2
import h7.j_2

/**
 * Selection objects used by Android_ProcessGoogleTransactionMutation.
 */
internal object Android_ProcessGoogleTransactionMutationSelections {

  private val __processGoogleTransaction: List<j_2>

  val __root: List<j_2>

  /**
   * Runs once on first access to the object; each list is assigned exactly once here.
   */
  init {
    i_2.b(GraphQLBoolean.type)
    __processGoogleTransaction = h_2.H(V8.i_2())
    __root = a_2.x(b_2(5))
  }
}
