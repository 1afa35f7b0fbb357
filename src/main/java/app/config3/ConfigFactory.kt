/*
 * Assembles a CompositeScope around a fresh JsonSchemaUtilitiesConfig and a SchemaTraverser. One
 * OptionStore, set to annotation-and-assertion checking, is wrapped directly and also wrapped
 * behind a MultiHandler. The same instances, including an LruCache created with 100, go to both
 * the traverser and the returned scope.
 */
package app.config3

import app.compose2.CompositeScope
import app.options.OptionStore
import app.presets.LruCache
import app.schema.traversal.SchemaTraverser
import app.support.bridge.MultiHandler
import app.support2.ObjectWrapper
import validation.CheckMode
import validation.CheckOption

object ConfigFactory {
    /**
     * Each call builds all new instances; nothing is shared between calls.
     */
    @JvmStatic
    fun buildConfig(): CompositeScope {
        val config = JsonSchemaUtilitiesConfig()
        val optionMap = OptionStore(11).apply {
            put(CheckOption.MODE, CheckMode.ANNOTATION_AND_ASSERTION)
        }
        val multiHandler = MultiHandler(optionMap)
        val handlerWrapper = ObjectWrapper(multiHandler)
        val optionWrapper = ObjectWrapper(optionMap)
        val lruCache = LruCache(100)
        val traverser = SchemaTraverser(handlerWrapper, optionWrapper, lruCache)

        return CompositeScope(
            config = config,
            multiHandler = multiHandler,
            handlerWrapper = handlerWrapper,
            optionWrapper = optionWrapper,
            lruCache = lruCache,
            traverser = traverser
        )
    }
}
