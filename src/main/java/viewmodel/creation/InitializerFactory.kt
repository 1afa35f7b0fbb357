/*
 * Creates view model instances in one of three ways, chosen by kind. With kind 0, target is an
 * Initializer array and the first entry whose clazz equals the requested class is invoked with the
 * extras. With kind 1, target is a ComponentHolder: a ViewModelGraph is built from its graphs, a
 * map from class-name strings to providers is filled, and the view model comes either from the
 * provider for clazz.name or, when FixedMap.shared has an entry for clazz, from the creation
 * callback stored in extras. A closeable that clears a fresh ClearableLifecycle is then attached
 * to the view model's registry. Any other kind builds a RetainedComponentModel for the
 * MainActivity target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package viewmodel.creation

import ai.leonardo.MainActivity
import androidx.lifecycle.b1_2
import androidx.lifecycle.u0
import androidx.lifecycle.z0_2
import app.di.ApplicationGraph
import app.di.RetainedGraph
import app.di.ViewModelGraph
import closeables.CloseableRegistry
import collect.Checks
import collect.FixedMap
import com.launchdarkly.sdk.android.t_2
import app.di.ComponentHolder
import hiltsupport.ClearableLifecycle
import hiltsupport.CreationCallbacks
import hiltsupport.FactoriesEntryPoint
import maps.MapBuilder
import provide.ValueProvider
import retained.RetainedBuilderEntryPoint
import retained.RetainedComponentModel
import util.Components
import java.io.Closeable
import kotlin.reflect.KClass

/**
 * The factory to support creation `initializers`.
 *
 * It uses `clazz` logic to choice the `initializer` for the initialization of the
 * view model. After the `initializer` is created, the `extras` parameter is used to pass
 * the [CreationExtras] values into the initializer.
 *
 * [kind] selects the creation strategy: 0 uses the initializers in [target], 1 resolves
 * Hilt view models through the components held by [target], and any other value builds
 * the retained component model for the [MainActivity] in [target].
 */
class InitializerFactory(
    val kind: Int,
    val target: Any
) : b1_2 {

    /**
     * InitializerBuilder.build calls this constructor, so an array built there always takes the
     * kind 0 path and its cast of target.
     */
    constructor(initializers: Array<Initializer<*>>) : this(0, initializers)

    /**
     * Creates a new instance of the given `clazz`.
     *
     * @param clazz a `Class` whose instance is requested
     * @param extras an additional information for this creation request
     * @return a newly created ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : z0_2> a(clazz: Class<T>, extras: MutableCreationExtras): T {
        // Each branch casts target to the type its kind expects, so a target of the wrong type
        // fails with ClassCastException rather than falling through to another branch.
        return when (kind) {
            0 -> {
                val creationClass: KClass<T> = clazz.kotlin
                // The search is linear and takes the first match by KClass equality, so a subclass
                // of a registered class does not match. Asking for Foo with initializers for Bar
                // and Foo returns Foo's lambda, while asking for Baz throws
                // IllegalArgumentException naming Baz. InitializerBuilder.addInitializer rejects a
                // repeated clazz, so arrays built there have at most one match.
                val initializer =
                    (target as Array<Initializer<*>>).firstOrNull { it.clazz == creationClass }?.initializer as
                        ((CreationExtras) -> T)?
                initializer?.invoke(extras) ?: throw IllegalArgumentException(
                    "No initializer set for given class ${creationClass.qualifiedName}"
                )
            }
            1 -> {
                // Each created view model gets its own lifecycle, which is cleared only through
                // the closeable registered further down.
                val lifecycle = ClearableLifecycle()
                val holder = target as ComponentHolder
                val savedStateHandle = u0.b(extras)
                // The graph combines the holder's application and retained graphs with the value
                // derived from these extras, so every call builds a separate graph.
                val graph = ViewModelGraph(
                    holder.applicationGraph as ApplicationGraph,
                    holder.retainedGraph as RetainedGraph,
                    savedStateHandle
                )
                val entryPoint = Components.entryPoint(graph, FactoriesEntryPoint::class.java) as ViewModelGraph
                // The expected size of 47 equals the number of put calls below.
                Checks.checkNonNegative(47, "expectedSize")
                val builder = MapBuilder(47)
                // Each key holder is read so that its class is initialized before its view models are registered.
                app.account2.KeyHolder.key
                // Keys are plain strings compared with clazz.name when the provider is looked up.
                // A view model can only be found if its class name matches one of these keys
                // exactly.
                builder.put("i.l", entryPoint.iLProvider)
                app.auth.KeyHolder.key
                builder.put("h.m0", entryPoint.hM0Provider)
                app.banned.KeyHolder.key
                builder.put("j.r", entryPoint.jRProvider)
                builder.put("e0.i0", entryPoint.e0I0Provider)
                app.blueprint.ui.KeyHolder.key
                builder.put("g0.b1", entryPoint.g0B1Provider)
                builder.put("f0.f1", entryPoint.f0F1Provider)
                app.compose2.KeyHolder.key
                builder.put("n0.a0", entryPoint.n0A0Provider)
                builder.put("i0.c0", entryPoint.i0C0Provider)
                builder.put("j0.u", entryPoint.j0UProvider)
                builder.put("k0.q", entryPoint.k0QProvider)
                builder.put("l0.p", entryPoint.l0PProvider)
                builder.put("m0.w", entryPoint.m0WProvider)
                app.background.tasks.KeyHolder.key
                builder.put("d0.s", entryPoint.d0SProvider)
                app.navigation.destinations.KeyHolder.key
                builder.put("j6.u", entryPoint.j6UProvider)
                app.editelement.KeyHolder.key
                builder.put("y3.s", entryPoint.y3SProvider)
                app.quasalor.KeyHolder.key
                builder.put("z3.m0", entryPoint.z3M0Provider)
                app.ui.KeyHolder.key
                builder.put("a4.k0", entryPoint.a4K0Provider)
                app.core2.KeyHolder.key
                builder.put("e1.j", entryPoint.e1JProvider)
                builder.put("g4.e", entryPoint.g4EProvider)
                app.generation.KeyHolder.key
                builder.put("b4.a3", entryPoint.b4A3Provider)
                app.generation5.KeyHolder.key
                builder.put("z4.s4", entryPoint.z4S4Provider)
                app.generation3.KeyHolder.key
                builder.put("h4.x", entryPoint.h4XProvider)
                app.state4.KeyHolder.key
                builder.put("l.i0", entryPoint.lI0Provider)
                app.guidance.KeyHolder.key
                builder.put("i4.g0", entryPoint.i4G0Provider)
                app.home.KeyHolder.key
                builder.put("q5.g1", entryPoint.q5G1Provider)
                app.imagepicker.KeyHolder.key
                builder.put("k4.v", entryPoint.k4VProvider)
                builder.put("m4.i0", entryPoint.m4I0Provider)
                app.moderation.codes.KeyHolder.key
                builder.put("s4.i", entryPoint.s4IProvider)
                builder.put("b.s2", entryPoint.bS2Provider)
                app.more.KeyHolder.key
                builder.put("i6.q0", entryPoint.i6Q0Provider)
                app.licenses.KeyHolder.key
                builder.put("m6.e", entryPoint.m6EProvider)
                builder.put("l4.l1", entryPoint.l4L1Provider)
                builder.put("h1.n", entryPoint.h1NProvider)
                builder.put("o4.c0", entryPoint.o4C0Provider)
                app.navigation5.KeyHolder.key
                builder.put("x6.g0", entryPoint.x6G0Provider)
                app.picker.KeyHolder.key
                builder.put("p4.h0", entryPoint.p4H0Provider)
                app.fenvelia.KeyHolder.key
                builder.put("q4.i2", entryPoint.q4I2Provider)
                app.navigation.events.KeyHolder.key
                builder.put("m.u", entryPoint.mUProvider)
                builder.put("o.x", entryPoint.oXProvider)
                builder.put("p.m", entryPoint.pMProvider)
                app.subscription2.KeyHolder.key
                builder.put("c7.w0", entryPoint.c7W0Provider)
                app.topup.KeyHolder.key
                builder.put("g7.o0", entryPoint.g7O0Provider)
                app.model.base.KeyHolder.key
                builder.put("j1.g", entryPoint.j1GProvider)
                builder.put("q.g0", entryPoint.qG0Provider)
                builder.put("t4.b2", entryPoint.t4B2Provider)
                builder.put("x4.a0", entryPoint.x4A0Provider)
                app.moderation.codes.KeyHolder.key
                builder.put("s4.s", entryPoint.s4SProvider)
                // A class with no matching key gives a null provider. The callback is read
                // straight from the extras map under CreationCallbacks.callbackKey and may also be
                // null.
                val provider = builder.build()[clazz.name] as ValueProvider?
                val callback = extras.extras[CreationCallbacks.callbackKey] as ((Any?) -> Any?)?
                Components.entryPoint(graph, FactoriesEntryPoint::class.java)
                // A non-null entry here means the class must be created through the callback
                // instead of a provider.
                val assistedFactory = FixedMap.shared[clazz]
                val viewModel: z0_2
                // The outcome depends on three values. Example: no entry, no callback and a
                // provider returns provider.get(). No entry with a callback throws
                // IllegalStateException. An entry together with a provider throws AssertionError.
                // An entry without a callback throws IllegalStateException. Only an entry with a
                // callback and no provider invokes the callback.
                if (assistedFactory == null) {
                    if (callback != null) {
                        throw IllegalStateException(
                            "Found creation callback but class " + clazz.name +
                                " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + clazz.name +
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    viewModel = provider.get() as z0_2
                } else {
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class " + clazz.name +
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (callback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + clazz.name +
                                " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    // The callback receives the factory from FixedMap and its result becomes the
                    // view model. A result that is not a z0_2 fails the cast.
                    viewModel = callback.invoke(assistedFactory) as z0_2
                }
                // Closing this closeable clears the lifecycle created for this view model, so that
                // lifecycle ends when the view model's registry closes its closeables.
                val closeable = Closeable { lifecycle.dispatchCleared() }
                // Registers the closeable with the view model, closing it at once if the view model is already cleared.
                val registry = viewModel.a_4
                // When the view model has no registry, the closeable is not registered anywhere.
                if (registry != null) {
                    // A registry that is already cleared will not close anything added later, so
                    // the closeable is closed at once and the lifecycle is cleared immediately.
                    if (registry.isCleared) {
                        CloseableRegistry.close(closeable)
                    } else {
                        // The closeables collection is changed only while holding registry.lock.
                        synchronized(registry.lock) {
                            registry.closeables.add(closeable)
                        }
                    }
                }
                // The cast is unchecked, so the object is not verified here against the requested
                // clazz.
                viewModel as T
            }
            else -> {
                val stateHolder = t_2(extras)
                // The application graph is reached through the activity's application context, so
                // target must be a MainActivity for this branch.
                val root = (Components.entryPoint(
                    Components.application((target as MainActivity).applicationContext),
                    RetainedBuilderEntryPoint::class.java
                ) as ApplicationGraph).root
                // A new RetainedGraph is built over the application graph's root on every call, so
                // each created model gets its own graph.
                val retainedGraph = RetainedGraph(root)
                RetainedComponentModel(retainedGraph, stateHolder) as T
            }
        }
    }
}
