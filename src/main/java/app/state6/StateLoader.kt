/*
 * Invoking it with a scope returns EcEncoder.load applied to that scope and the held source.
 */
package app.state6

import app.shared.SharedScope
import app.sso2.DelegatingHolder
import app.crypto.EcEncoder

class StateLoader(private val mode: Int, private val source: DelegatingHolder) {
    suspend operator fun invoke(scope: SharedScope) = EcEncoder.load(scope, source)
}
