/*
 * Holds one shared logger, created once when the class initializes.
 */
package app.httpclient;

import logging.Logger2;

import org.slf4j.helpers.k_2;

public abstract class DefaultTransformersLog {
    public static final Logger2 LOGGER = k_2.a("io.ktor.client.plugins.defaultTransformers");
}
