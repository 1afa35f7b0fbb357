/*
 * Carries the one username string that the input adapter writes into GraphQL requests.
 */
package ai.leonardo.core.data.graphql.type

data class UpdateUsernameInput(
  val username: String,
)
