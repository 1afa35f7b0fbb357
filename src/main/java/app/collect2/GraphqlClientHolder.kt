/*
 * Holds the GraphqlClient that the notification jobs read when they run.
 */
package app.collect2

import api.GraphqlClient

class GraphqlClientHolder(val graphqlClient : GraphqlClient)
