/*
 * Plugin whose builder is its own SsoStore and whose client is an SsoClient built from a config
 * that must be an SsoConfig.
 */
package app.sso

import qk.PluginBuilder
import qk.PluginClient
import qk.PluginConfig
import app.blueprint3.CoreUtils

class SsoPlugin : CoreUtils() {
    val store = SsoStore()

    override fun createBuilder(): PluginBuilder = store

    override fun createClient(config: PluginConfig): PluginClient = SsoClient(config as SsoConfig)
}
