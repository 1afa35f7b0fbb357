/*
 * Holds the GraphQL mutation client that the billing coroutines send their requests through.
 */
package app.billing2

class PurchaseApi(val graphqlClient: app.api.GraphqlMutationClient)
