/*
 * Supplies a companion instance with id 7 whose overrides create an SsoPlugin, put a
 * RequestInterceptor at the front of its store's interceptor list, and fill the store's endpoint
 * from the first AuthModel when none is set.
 */
package app.sso

import app.auth.model.AuthModel
import ju.EndpointResolver
import mk.RequestInterceptor
import org.slf4j.helpers.k_2
import ql.Endpoint
import app.blueprint3.CoreUtils

class SsoFeature(id: Int) : k_2(id) {
    companion object {
        val instance = SsoFeature(7)
    }

    override fun E(): CoreUtils = SsoPlugin()

    override suspend fun Z(plugin: CoreUtils, auth: AuthModel, other: AuthModel) = (plugin as SsoPlugin).loadSsoState(auth)

    /**
     * Index 0 places this interceptor ahead of any already in the list.
     */
    override fun Y(plugin: CoreUtils) {
        (plugin as SsoPlugin).store.interceptors.add(0, RequestInterceptor())
    }

    // Resolves the endpoint only when the store does not hold one yet.
    suspend fun SsoPlugin.loadSsoState(auth: AuthModel) {
        store.endpoint =
                store.endpoint
                        ?: EndpointResolver.resolve(auth, "Sso", "SSO", "sso") as Endpoint?
    }
}
