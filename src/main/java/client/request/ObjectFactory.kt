/*
 * Acts as a function that builds a new PluginConfig on each call.
 */
package client.request

public object ObjectFactory : () -> PluginConfig {
    override fun invoke(): PluginConfig = PluginConfig()
}
