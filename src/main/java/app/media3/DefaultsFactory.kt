/*
 * Produces a default value chosen by id each time it is invoked: a constant, a newly built object,
 * or the result of a static factory call.
 */
package app.media3

import app.extensions.ExtensionProvider
import app.lifecycle.InitializerRegistry
import app.model.ProviderMarker
import app.model.ReceiverMarker
import app.navigation.EntryViewModel
import app.plugins.PluginProvider
import app.runtime.ValueStates
import app.serialization.BaseTypeSerializer
import app.unit.DurationValue
import com.braze.configuration.BrazeConfig
import com.braze.configuration.BrazeConfigurationProvider
import java.util.Arrays
import java.util.ServiceConfigurationError

// Default-value factory λ, selected by id
class DefaultsFactory(val id: Int) : () -> Any? {

  /**
   * Ids above 28, and negative ids, fall through to the last branch.
   */
  override fun invoke(): Any? {
    return when (id) {
      // Id 0 yields null; TextLayoutAsync uses this as the default of its executor local, so
      // layout stays synchronous unless an executor is provided.
      0 -> null
      // Ids 1 and 2 both yield a zero DurationValue.
      1 -> DurationValue(0L)
      2 -> DurationValue(0L)
      3 -> androidx.lifecycle.x0_2()
      4 -> {
        val initializer = InitializerRegistry()
        // Adds a single initializer, for EntryViewModel, then returns the built registry.
        initializer.addInitializer(EntryViewModel::class, Resolution480(4))
        initializer.build()
      }
      5 -> "request cancelled"
      6 -> {
        val iterator: Iterator<PluginProvider>
        try {
          // Any failure while building the single-provider list is rethrown as
          // ServiceConfigurationError, the error type java.util.ServiceLoader uses for provider
          // failures; id 7 does the same for ExtensionProvider.
          iterator = Arrays.asList(PluginProvider()).iterator()
        } catch (e: Throwable) {
          throw ServiceConfigurationError(e.message, e)
        }
        com.launchdarkly.sdk.android.a1_2.K(iterator.asSequence().toList())
      }
      7 -> {
        val it: Iterator<ExtensionProvider>
        try {
          it = Arrays.asList(ExtensionProvider()).iterator()
        } catch (e: Throwable) {
          throw ServiceConfigurationError(e.message, e)
        }
        com.launchdarkly.sdk.android.a1_2.K(it.asSequence().toList())
      }
      8 -> com.braze.communication.b_2.a()
      9 -> com.braze.communication.b_2.b()
      // Ids 10 and 11 build serializers for two marker types, each with an empty annotation array.
      10 -> BaseTypeSerializer(ProviderMarker::class, emptyArray<Annotation>())
      11 -> BaseTypeSerializer(ReceiverMarker::class, emptyArray<Annotation>())
      // Ids 12 and 13 each create a state that starts at false.
      12 -> ValueStates.create(false)
      13 -> ValueStates.create(false)
      14 -> BrazeConfig.Builder.b()
      15 -> BrazeConfig.Builder.e()
      16 -> BrazeConfig.Builder.c()
      17 -> BrazeConfig.Builder.d()
      18 -> BrazeConfigurationProvider.o()
      19 -> BrazeConfigurationProvider.h()
      20 -> BrazeConfigurationProvider.k()
      21 -> BrazeConfigurationProvider.g()
      22 -> BrazeConfigurationProvider.r()
      23 -> BrazeConfigurationProvider.p()
      24 -> BrazeConfigurationProvider.i()
      25 -> BrazeConfigurationProvider.m()
      26 -> BrazeConfigurationProvider.u()
      27 -> BrazeConfigurationProvider.j()
      28 -> BrazeConfigurationProvider.n()
      else -> BrazeConfigurationProvider.s()
    }
  }
}
