/*
 * Builds a fully wired SchemaResolver from fresh objects on every call. It takes the value
 * returned by v_2, sets annotation-and-assertion mode in its options map, and stores it in a new
 * Configuration with an empty schema map. One SchemaLoader built on that configuration is shared
 * by the resolver and the SchemaTraversalRules validator, which also receives the LoaderSource and
 * RouteGroup.
 */
package app.jsonschema

import app.cache.RouteGroup
import app.config.Configuration
import app.loader.SchemaLoader
import app.options.AnnotationMode
import app.options.ConfigOption
import app.shared.LoaderSource
import app.schema.SchemaTraversalRules
import com.google.crypto.tink.internal.v_2

object SchemaResolverFactory {
    @JvmStatic
    fun createResolver(): SchemaResolver {
        val jsonSchemaConfig = JsonSchemaConfig()
        val currentConfig = v_2()
        // The cast checks only that g is a LinkedHashMap and throws ClassCastException otherwise;
        // the option is written into that map in place, so it applies to currentConfig itself.
        @Suppress("UNCHECKED_CAST")
        val options = currentConfig.g as LinkedHashMap<Any?, Any?>
        options[ConfigOption.ANNOTATION_MODE] = AnnotationMode.ANNOTATION_AND_ASSERTION

        val configuration = Configuration().apply {
            config = currentConfig
            schemas = linkedMapOf()
        }

        val schemaLoader = SchemaLoader(configuration)
        val loaderSource = LoaderSource(currentConfig, SchemaResolver.loaderFactory::createLoader)
        val cache = RouteGroup(100)
        val validator = SchemaTraversalRules(schemaLoader, loaderSource, cache)
        return SchemaResolver(jsonSchemaConfig, configuration, schemaLoader, loaderSource, cache, validator)
    }
}
