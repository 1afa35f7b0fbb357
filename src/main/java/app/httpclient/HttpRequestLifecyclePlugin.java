/*
 * Exposes a shared logger and a plugin key built once in the static initializer from a
 * ProviderFunction(29) and a PluginConfigurator(8).
 */
package app.httpclient;

import app.flags.ProviderFunction;
import interop.CompatUtils;
import app.json.PluginConfigurator;

import plugin.PluginKey;

import logging.Logger2;

import org.slf4j.helpers.k_2;

public abstract class HttpRequestLifecyclePlugin {
    public static final Logger2 logger = k_2.a("io.ktor.client.plugins.HttpRequestLifecycle");
    public static final PluginKey plugin;

    static {
        PluginConfigurator pluginConfigurator = new PluginConfigurator(8);
        // The plugin is registered as "RequestLifecycle", which differs from the name given to the
        // logger.
        plugin = CompatUtils.createConfigProvider("RequestLifecycle", new ProviderFunction(29), pluginConfigurator);
    }
}
