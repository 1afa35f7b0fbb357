/*
 * Builds one resolver by wiring its parts in order. An options builder is set to
 * annotation-and-assertion processing. A registry uses those options with an empty id map, and a
 * loader is tied to that registry with a memoized schema factory. A plugin key and a traverser are
 * then built on these parts.
 */
package app.schema

import config.OptionsBuilder
import factory.SchemaFactory
import memo.Memo
import options.ProcessingMode
import options.SchemaOption
import plugin.PluginKey
import app.presets.ModelConfig
import app.identity2.CompositeHandler
import app.identity2.StateHolder
import app.schema2.SchemaTraverser

object JsonSchemaResolverFactory {

    @JvmStatic
    fun create(): JsonSchemaResolver {
        val typeHandlerCollector = CustomResolutionSetting()
        val optionsBuilder = OptionsBuilder(1)
        (optionsBuilder.options as LinkedHashMap<Any, Any>)[SchemaOption.processingMode] =
            ProcessingMode.ANNOTATION_AND_ASSERTION
        val registry = CompositeHandler()
        // The registry and the plugin key share one options builder, so the processing mode
        // applies to both.
        registry.options = optionsBuilder
        registry.schemasById = LinkedHashMap()
        val loader = StateHolder()
        // The loader resolves refs against this same registry, which validate fills by id.
        loader.registry = registry
        loader.cache = Memo.of(SchemaFactory(13))
        // The plugin key creates further loaders on demand.
        val pluginKey = PluginKey(optionsBuilder, JsonSchemaResolver.Companion::createLoader)
        val modelConfig = ModelConfig(100)
        val validator = SchemaTraverser(loader, pluginKey, modelConfig)
        return JsonSchemaResolver(typeHandlerCollector, registry, loader, pluginKey, modelConfig, validator)
    }
}
