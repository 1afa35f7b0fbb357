/*
 * Pairs a connection stack that starts at Initial with an initially empty list of pending
 * connections.
 */
package app.json

import app.text.arrayListOf

data class StateManager(
    val state: List<Connection> = arrayListOf(Connection.Initial),
    val pendingMutations: List<Connection> = ArrayList(),
)
