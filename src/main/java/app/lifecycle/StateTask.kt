/*
 * Bundles several unrelated no-argument tasks into one class. kind picks the branch, and each
 * branch reads the three untyped fields as its own types. The branches update a holder through a
 * timed action, clean a certificate chain, store user properties, record a pageview, remove a
 * registered source, or detach listeners from a view. Only kinds 2 and 3 have typed constructors;
 * the other kinds need the primary constructor, with the fields in the order each branch casts
 * them.
 */
package app.lifecycle

import actions.TimedEnvironmentAction
import api.PageviewProperties
import info.InfoSource
import io.heap.core.api.plugin.contract.Source
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Date
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import app.logging.HeapLogger
import network.CertificatePinning
import network.ServerAddress
import network.SessionHandshake
import operations.InsertUserProperty
import platform.ComposeHostView
import androidx.customview.poolingcontainer.PoolingContainerListener
import sources.SourceRegistry
import state.EnvironmentStateHolder
import support.ChainCleaner
import app.track.Tracker
import util.ProtoConversions
import views.DetachListener

class StateTask(
    val self: Any?,
    val other: Any?,
    val extra: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * The fields are set as self=holder, other=properties and extra=tracker, matching the kind 2
     * casts.
     */
    constructor(properties: LinkedHashMap<*, *>, tracker: Tracker, holder: EnvironmentStateHolder) :
        this(holder, properties, tracker, 2)

    /**
     * time goes to other and the pageview properties go to extra, the reverse of the parameter
     * order.
     */
    constructor(tracker: Tracker, pageviewProperties: PageviewProperties, time: Date) :
        this(tracker, time, pageviewProperties, 3)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val holder = self as EnvironmentStateHolder
                val computeEnvironmentState = TimedEnvironmentAction(1, other as Date, extra as InfoSource)

                // The action edits both builders, and both are written back, so the holder's
                // environment and last pageview change together.
                val envProps = holder.environment.toBuilder()
                val inertEventProps = holder.lastPageviewInfo.toBuilder()

                computeEnvironmentState.invoke(envProps, inertEventProps)

                holder.environment = envProps.build()
                holder.lastPageviewInfo = inertEventProps.build()

                return Unit
            }
            1 -> {
                val chainCleaner = (self as CertificatePinning).chainCleaner!!
                val chain = (other as SessionHandshake).peerCertificates()

                // The peer chain is cleaned for the server URL's host. This branch requires a
                // cleaner, while the last branch falls back to the raw chain when there is none.
                return chainCleaner.clean((extra as ServerAddress).url.host, chain)
            }
            2 -> {
                val properties = other as LinkedHashMap<*, *>
                val tracker = extra as Tracker
                val holder = self as EnvironmentStateHolder

                for (entry in properties.entries) {
                    val store = tracker.store
                    // The env id and user id are reread on each pass, so every row uses the
                    // holder's values at that moment.
                    val envId = holder.environment.envId
                    val userId = holder.environment.userId
                    val key = entry.key as String
                    // Keys and values must be strings; any other type makes the cast throw and
                    // ends the loop partway.
                    val value = entry.value as String

                    // The store is locked once per entry, and a closed database turns that entry
                    // into a no-op with no error reported.
                    synchronized(store) {
                        if (store.database.isOpen()) {
                            InsertUserProperty(key, envId, userId, value, false).execute(store.database)
                        }
                    }
                }

                return Unit
            }
            3 -> {
                val tracker = self as Tracker
                val recordingManager = tracker.recordingManager()
                val stateProducerWithData = extra as PageviewProperties

                // Properties and attributes are sanitized before they reach the transition.
                val envProps = ProtoConversions.sanitizeProperties(stateProducerWithData.properties)
                val attributes = ProtoConversions.sanitizeProperties(stateProducerWithData.attributes)
                val context: String = stateProducerWithData.title
                val time = other as Date

                val computedSnapshot = recordingManager.applyUpdate(
                    PageviewTransition(recordingManager, time, envProps, attributes, context)
                )

                // The tracker handles the update only when the changes call for a follow-up; the
                // snapshot is returned either way.
                if (computedSnapshot.changes.requiresFollowUp()) {
                    tracker.handleUpdate(computedSnapshot, time)
                }

                return computedSnapshot
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val removedSource = self as Ref.ObjectRef<Source?>
                val registry = other as SourceRegistry
                val sources = registry.sources
                val propName = extra as String

                // Writing the result into the ref lets the caller see which source, if any, was
                // removed.
                removedSource.element = sources.remove(propName)
                if (removedSource.element != null) {
                    HeapLogger.log("Removed source telemetry.")
                }

                // The default source, when present, is the telemetry source.
                if ((if (registry.defaultSource != null) "telemetry" else null) == propName) {
                    registry.defaultSource = null
                }

                return Unit
            }
            5 -> {
                val view = self as ComposeHostView
                // The attach-state listener and the pooling-container listener are both removed
                // from the same view.
                view.removeOnAttachStateChangeListener(other as DetachListener)

                val poolingListener = extra as PoolingContainerListener
                ChainCleaner.listenerHolder(view).listeners.remove(poolingListener)

                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val chain = other as List<Certificate>
                val chainCleaner = (self as CertificatePinning).chainCleaner

                // Without a cleaner the chain is returned as given. Every element must be an
                // X509Certificate, or the cast in map throws.
                val cleaned = (if (chainCleaner != null) chainCleaner.clean(extra as String, chain) else chain) as Iterable<*>

                return cleaned.map { it as X509Certificate }
            }
        }
    }
}
