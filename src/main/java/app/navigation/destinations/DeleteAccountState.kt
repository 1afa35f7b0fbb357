/*
 * Sealed parent of the page's states, which onEvent matches exhaustively.
 */
package app.navigation.destinations

import app.navigation.StateParcelable

sealed interface DeleteAccountState : StateParcelable
