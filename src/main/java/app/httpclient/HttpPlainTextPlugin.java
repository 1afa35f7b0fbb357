/*
 * Exposes a shared logger and a plugin key. The key is built once in the static initializer from
 * the name "HttpPlainText", FrameReader's plugin key and a PluginConfigurator(6).
 */
package app.httpclient;

import interop.CompatUtils;
import app.json.PluginConfigurator;

import plugin.PluginKey;

import logging.Logger2;

import org.slf4j.helpers.k_2;

public abstract class HttpPlainTextPlugin {
    public static final Logger2 logger = k_2.a("io.ktor.client.plugins.HttpPlainText");
    public static final PluginKey plugin;

    static {
        PluginKey pluginKey = FrameReader.pluginKey;
        PluginConfigurator pluginConfigurator = new PluginConfigurator(6);
        plugin = CompatUtils.createConfigProvider("HttpPlainText", pluginKey, pluginConfigurator);
    }
}
