package app.billing2

import api.LeonardoClient

/**
 * Sync continuations receive this holder and run their mutations through graphqlClient.
 */
class GraphqlClientHolder(val graphqlClient: LeonardoClient)
