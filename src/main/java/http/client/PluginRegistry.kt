/*
 * Keeps plugin entries and configuration callbacks in insertion-ordered maps keyed by PluginKey.
 * Each install call stores a plugin at most once per key and wraps the new configure block
 * together with any block already stored for that key.
 */
package http.client

import app.data.remote.DispatchFunction
import keys.PluginDefaults
import keys.PluginKey
import plugins.HttpClientPlugin
import coroutines.support.BranchHandler
import app.caldaza.ActionDispatcher2

class PluginRegistry {
    val plugins = LinkedHashMap<PluginKey, Any>()
    val pluginConfigs = LinkedHashMap<PluginKey, (Any?) -> Any?>()
    val interceptors = LinkedHashMap<PluginKey, Any>()

    var configurator: (Any?) -> Any? = ActionDispatcher2(28)

    var autoInstall: Boolean = true
    var strictMode: Boolean = true

    init {
        val defaultMode = PluginDefaults.mode
    }

    /** Chains [configure] after any configuration already registered for the plugin's key. */
    fun install(
        plugin: HttpClientPlugin,
        configure: (Any?) -> Any?,
    ) {
        val existingConfig = pluginConfigs[plugin.key]
        // existingConfig is null for a new key; passing it on keeps earlier configure blocks for
        // this key reachable through the new handler.
        pluginConfigs[plugin.key] = BranchHandler(existingConfig, configure, 1)
        if (plugin.key !in plugins) {
            // Only the first plugin installed under a key is kept, and later installs with the
            // same key add configuration only.
            plugins[plugin.key] = DispatchFunction(19, plugin)
        }
    }

}
