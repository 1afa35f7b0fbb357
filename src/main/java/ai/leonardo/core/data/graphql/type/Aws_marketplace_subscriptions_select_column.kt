/*
 * Maps each selectable subscription column to its raw GraphQL string, with UNKNOWN__ catching any
 * value not listed here. safeValueOf turns incoming strings into entries, while type and
 * knownEntries cover only the eight real columns.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Aws_marketplace_subscriptions_select_column(
  val rawValue: String,
) {
  /**
   * column name
   */
  awsMpSubscriptionStatus("awsMpSubscriptionStatus"),

  /**
   * column name
   */
  awsMpSubscriptionType("awsMpSubscriptionType"),

  /**
   * column name
   */
  createdAt("createdAt"),

  /**
   * column name
   */
  customerAwsAccountId("customerAwsAccountId"),

  /**
   * column name
   */
  customerIdentifier("customerIdentifier"),

  /**
   * column name
   */
  id("id"),

  /**
   * column name
   */
  updatedAt("updatedAt"),

  /**
   * column name
   */
  userId("userId"),

  /**
   * Fallback for raw values not known at compile time
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon closes the entry list so the companion object can follow.
   */
  ;

  companion object {
    init {
      listOf("awsMpSubscriptionStatus", "awsMpSubscriptionType", "createdAt", "customerAwsAccountId",
          "customerIdentifier", "id", "updatedAt", "userId")
    }

    /**
     * Registers the GraphQL enum name with the eight column strings; UNKNOWN__ is not among them.
     */
    val type: q_2 = q_2("aws_marketplace_subscriptions_select_column", listOf("awsMpSubscriptionStatus", "awsMpSubscriptionType", "createdAt", "customerAwsAccountId", "customerIdentifier", "id", "updatedAt", "userId"))

    /**
     * Builds a new list on each access, in declaration order, leaving out UNKNOWN__.
     */
    val knownEntries: List<Aws_marketplace_subscriptions_select_column>
      get() = listOf(
          awsMpSubscriptionStatus,
          awsMpSubscriptionType,
          createdAt,
          customerAwsAccountId,
          customerIdentifier,
          id,
          updatedAt,
          userId)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Aws_marketplace_subscriptions_select_column> =
        knownEntries.toTypedArray()

    /**
     * Searches all entries by rawValue: "userId" returns userId, while "email" matches nothing and
     * falls back to UNKNOWN__; because entries includes UNKNOWN__, the string "UNKNOWN__" also
     * returns it.
     */
    fun safeValueOf(rawValue: String): Aws_marketplace_subscriptions_select_column =
        Aws_marketplace_subscriptions_select_column.entries.find { it.rawValue == rawValue } ?:
            Aws_marketplace_subscriptions_select_column.UNKNOWN__
  }
}
