/*
 * Keeps two untyped slots, primary and secondary, and gives them a different meaning for each role
 * the class plays: a log event builder, a queue of tree nodes to dispatch, a transport backend
 * registry, an atomic file pair, a JSON reference resolver, a toolbar requester and a user info
 * parser. Each method casts the slots to the types its role needs, so it must only be called on an
 * instance whose constructor or setup filled them that way; otherwise it throws
 * ClassCastException. Some methods fill secondary on first use and keep it, such as the backend
 * map and the scratch array of flushQueue.
 */
package app.identity2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import atomicfile.AtomicOutputStream
import atomicfile.FileLog
import autofill.AutofillIdHolder
import aws.smithy.kotlin.runtime.text.encoding.Encodable
import cache.RefCache
import collection.ObjectVector
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.launchdarkly.sdk.android.x0_2
import diagnostics.Diagnostics
import events.ListenerHolder
import events.SignalListener
import fileio.InstrumentedStreams
import hooks.Hook
import io.sentry.android.core.p0_2
import io.sentry.config.a_2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import jsontree.ArrayElement
import jsontree.Element
import jsontree.ObjectElement
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lambdas.IndexedLambda
import logbuilder.LogContext
import logdata.KeyValuePair
import logdata.LogLevel
import logevent.LogEvent
import logger.LevelLogger
import node.NodeLocals
import node.NodeOrder
import node.TreeNode
import org.slf4j.helpers.Util
import pipeline.Stage
import pipeline.StageContext
import signals.Signal
import supplier.ValueSupplier
import timing.Measure
import timing.Recorder
import toolbar.ToolbarNode
import toolbar.ToolbarState
import toolbarui.ToolbarLocals
import toolbarui.ToolbarStyle
import viewcompat.ViewHelpers

class StateHolder : LogContext, Stage, SignalListener, Hook {
    /**
     * Its type depends on the role: for example a LogEvent, File, Context, ObjectVector,
     * ToolbarNode or name String.
     */
    var primary: Any? = null
    /**
     * Its type depends on the role: for example a LevelLogger, backup File, lazy RefCache, backend
     * map, scratch node array or ToolbarState.
     */
    var secondary: Any? = null

    constructor(primary: Any?, secondary: Any?){
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Flag 8 builds a node dispatch queue, flag 9 a reference vector with a queue, and any other
     * flag a toolbar requester that starts uninitialized.
     */
    constructor(flag: Int, value: Boolean) {
       when(flag){
           8 -> primary = ObjectVector(arrayOfNulls<TreeNode>(16))
           9 -> {
               primary = ObjectVector(arrayOfNulls<Reference<*>>(16))
               secondary = ReferenceQueue<Any>()
           }
           else -> secondary = ToolbarState.Uninitialized
       }
    }

    /**
     * With flag 11 the instance gets a lazily built cache in secondary for resolveRef; any other
     * flag leaves secondary null, which getBackendFactory reads as "map not loaded yet".
     */
    constructor(context: Context, flag:Int) {
       when(flag){
           11 -> {
               primary = context
               secondary = lazy(IndexedLambda(24, this))
           }
           else -> {
               secondary = null
               primary = context
           }
       }
    }

    constructor(flag: Int) {
        primary = Encodable.f
        secondary = Encodable.f
    }

    constructor()

    companion object{
        // Dispatches the node and then its children, but only while the node is active.
        @JvmStatic
        fun releaseTree(root : TreeNode) {
            // A node whose activeCount is 0 is skipped together with its whole subtree, and its
            // needsDispatch flag stays set.
            if (root.activeCount > 0) {
                root.dispatchCallbacks()
                root.needsDispatch = false
                val children = root.children()
                val array = children.content
                val size = children.size
                for (i in 0 until size) {
                    releaseTree(array[i] as TreeNode)
                }
            }
        }

        /**
         * Resolves a JSON pointer, optionally prefixed with '#', against the given node.
         * @param path the json pointer or json pointer string fragment
         * @param node the containing element
         * @return the found element or null
         */
        @JvmStatic
        fun resolvePointer(path : String, node : Element?) : Element?{
            // Example: "#/a/0" becomes "/a/0", splits into "", "a", "0", and after dropping the
            // empty first piece walks key "a" and then index 0.
            if (node == null) return null
            var pointer : String = path
            if (pointer.startsWith('#')) {
                pointer = pointer.substring(1)
            }
            // "#" or "" alone means the node itself.
            if (pointer.isEmpty()) return node
            // "~1" and "~0" are the escaped forms of "/" and "~"
            val pathSegments : List<String> = pointer.split('/').drop(1).map{ it.replace("~1", "/").replace("~0", "~") }
            // Any missing key, non-numeric or out-of-range index, or walk into a leaf value ends
            // with null instead of an exception.
            var currentNode : Element = node
            for (segment in pathSegments) {
                when (currentNode) {
                    is ObjectElement -> currentNode = currentNode[segment] ?: return null
                    is ArrayElement -> {
                        val index = segment.toIntOrNull() ?: return null
                        val item = currentNode.getOrNull(index) ?: return null
                        currentNode = item
                    }
                    else -> return null
                }
            }
            return currentNode
        }
    }

    /**
     * The supplier is read right away, not when log() runs.
     */
    override fun setMessage(supplier: ValueSupplier): LogContext {
        (this.primary as LogEvent).message = supplier.get() as String?
        return this
    }


    override fun setCause(cause: Throwable): LogContext {
        (this.primary as LogEvent).throwable = cause
        return this
    }


    /**
     * The list is created on the first pair; duplicate keys are kept in the order they were added.
     */
    override fun addKeyValue(value: Any?, key: String): LogContext {
        val event = this.primary as LogEvent
        var kvpList = event.keyValuePairs as ArrayList<KeyValuePair>?
        if (kvpList == null) {
            kvpList = ArrayList(4)
            event.keyValuePairs = kvpList
        }
        kvpList.add(KeyValuePair(key, value))
        return this
    }


    /**
     * Must be called after the event's level, message and pairs are set; nothing is cleared
     * afterwards.
     */
    override fun log() {
        val event = primary as LogEvent
        // The caller boundary is filled in only when none was set before.
        if (event.callerBoundary as String? == null) {
            event.callerBoundary = "lk.q4"
        }
        // The throwable, if any, is passed as the only format argument.
        val logger = secondary as LevelLogger
        val t = event.throwable as Throwable?
        val args: Array<out Any?> = if (t == null) arrayOf<Any?>() else arrayOf<Any?>(t)
        val kvpList = event.keyValuePairs as ArrayList<KeyValuePair>?

        // Key-value pairs are written in front of the message
        val sb: StringBuilder? = if (kvpList.isNullOrEmpty()) {
            null
        } else {
            // Example: pairs (user, 7) and (id, null) with message "hi" give "user=7 id=null hi".
            val stringBuilder = StringBuilder()
            kvpList.forEach { kv ->
                stringBuilder.append(kv.key)
                stringBuilder.append('=')
                val value = kv.value
                if (value == null) {
                    stringBuilder.append("null")
                } else {
                    try {
                        // A failing toString() is reported and replaced by a marker, so one bad
                        // value does not stop the log call.
                        stringBuilder.append(value.toString())
                    } catch(e: Throwable) {
                        Util.report(
                            "Failed toString() invocation on an object of type [" + value.javaClass.name + "]",
                            e
                        )
                        stringBuilder.append("[FAILED toString()]")
                    }
                }
                stringBuilder.append(' ')
            }

            stringBuilder
        }

        var msg: String? = event.message as String?
        if (sb != null)
            msg = (sb.append(msg)).toString()

        // A level outside these five logs nothing.
        when (event.level as LogLevel) {
            LogLevel.TRACE -> logger.trace(msg, *args)
            LogLevel.DEBUG -> logger.debug(msg, *args)
            LogLevel.INFO -> logger.info(msg, *args)
            LogLevel.WARN -> logger.warn(msg, *args)
            LogLevel.ERROR -> logger.error(msg, *args)
            else -> return
        }
    }

    /**
     * The listener from secondary always gets the signal before primary does.
     */
    override fun onSignal(signal: Signal) {
        (secondary as ListenerHolder).listener.onSignal(signal)
        (primary as x0_2).b(signal)
    }

    override fun run(context: StageContext, value: Any?): Any? {
        return (primary as (StageContext, Any?) -> Any?).invoke(context, value)
    }

    /**
     * Sorts the pending nodes, copies them into a reused scratch array and empties the queue
     * before any dispatch, so nodes added while dispatching wait for the next call.
     */
    fun flushQueue() {
        val queue: ObjectVector = primary as ObjectVector
        queue.sortWith(NodeOrder.COMPARATOR)
        val len = queue.size
        var array :Array<TreeNode?>? = secondary as Array<TreeNode?>?
        if(array ==null || array.size < len) {
            // The scratch array holds at least 16 entries and grows when the queue is longer.
            array = arrayOfNulls<TreeNode>(Math.max(16, len))
        }
        // While dispatch runs, no cached array is visible, so a nested flushQueue allocates its
        // own instead of overwriting this one.
        secondary = null

        for (i in 0 until len) {
            array[i] = queue.content[i] as TreeNode?
        }
        queue.clear()
        // Nodes are handled from the end of the sorted order back to the start.
        for (i in len - 1 downTo 0) {
            val node : TreeNode = array[i]!!
            if (node.needsDispatch) {
                releaseTree(node)
            }
            array[i] = null // drop the cached reference
        }
        // The array is kept for the next call with all entries set to null.
        secondary = array
    }

    // Backend names are read from "backend:" meta-data entries of TransportBackendDiscovery.
    fun getBackendFactory(name: String): CctBackendFactory? {
        // The map is built once; even an empty map is cached, so the metadata is never read again.
        if (secondary as Map<*, *>? == null) {
            val context = primary as Context
            var bundle: Bundle?
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    p0_2.j("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        p0_2.j("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                p0_2.j("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<String, String>
            if (bundle == null) {
                p0_2.j(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                map = emptyMap()
            } else {
                val backends = HashMap<String, String>()
                // Example: key "backend:com.x.Factory" with value "cct, alt" maps both "cct" and
                // "alt" to "com.x.Factory"; if two keys list the same name, one overwrites the
                // other.
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (entry in value.split(",")) {
                            // Trimming drops spaces and control characters, and empty entries from
                            // doubled commas are skipped.
                            val trimmed = entry.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            secondary = map
        }
        val className = (secondary as Map<*, *>)[name] as String?
        if (className != null) {
            try {
                // A new instance is made on every call through the public no-argument constructor.
                return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                    .getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                p0_2.l("BackendRegistry", "Class $className is not found.", e)
                return null
            } catch (e: IllegalAccessException) {
                p0_2.l("BackendRegistry", "Could not instantiate $className.", e)
                return null
            } catch (e: InstantiationException) {
                p0_2.l("BackendRegistry", "Could not instantiate $className.", e)
                return null
            } catch (e: NoSuchMethodException) {
                p0_2.l("BackendRegistry", "Could not instantiate $className", e)
                return null
            } catch (e: InvocationTargetException) {
                p0_2.l("BackendRegistry", "Could not instantiate $className", e)
                return null
            }
        }
        return null
    }

    fun newAutofillId(virtualId: Long): AutofillId? {
        // Below API 29 no session exists and the result is always null.
        if (Build.VERSION.SDK_INT >= 29) {
            val session = primary as ContentCaptureSession
            // Throws NullPointerException when the view has no autofill id holder.
            val holder: AutofillIdHolder = Objects.requireNonNull(ViewHelpers.getAutofillId(secondary as View))
            return session.newAutofillId(holder.autofillId as AutofillId, virtualId)
        }
        return null
    }

    // Restores the backup file over the base file before reading.
    @Throws(FileNotFoundException::class)
    fun openRead(): FileInputStream {
        val base = primary as File
        val backup = secondary as File
        // startWrite moves the old base here; while this copy still exists, the base is deleted
        // and the backup takes its place, so a read sees the content that was moved aside, not a
        // partly written base.
        if (backup.exists()) {
            base.delete()
            backup.renameTo(base)
        }
        // The stream is wrapped with the file so reads are tied to it.
        return InstrumentedStreams.wrap(FileInputStream(base), base)
    }

    /**
     * Reads from the Measure kept in secondary.
     */
    override fun longValue(): Long {
        return (this.secondary as Measure).longValue()
    }


    /**
     * Checks run in order: "#" returns context, "#/..." is a pointer into context, any other ref
     * with "#" goes to resolveLocalRef, and a plain name is looked up in the cache and then in the
     * definitions.
     */
    fun resolveRef(ref : String, context : Element?) : Element?{
        val liveCache = this.secondary as Lazy<*>
        try {
            if (ref == "#") return context
            if (ref.startsWith("#/", false)) return resolvePointer(ref, context)
            if (ref.contains("#", false)) return resolveLocalRef(ref)
            val ext = (liveCache.value as RefCache).get(ref) as Element?
            if (ext != null) return ext
            // Look up the definitions by id
            val res = ((this.primary as DefinitionStore).definitions as LinkedHashMap<*, *>)[ref] as Element?
            res?.also { (liveCache.value as RefCache).put(ref, it) }
            return res
        }catch (e: Throwable){
            // Any exception, including a failed cast, is logged and turns into null.
            return null.also { a_2.s("Failed to resolve ref: $ref - ${e.message}") }
        }
    }

    fun resolveLocalRef(refString: String) : Element?{
        val liveCache = this.secondary as Lazy<*>
        val cached = (liveCache.value as RefCache).get(refString) as Element?
        if (cached != null) return cached

        // Example: "defs#/items/0" gives name "defs" and fragment "/items/0", which is resolved as
        // "#/items/0" inside that definition; "defs" or "defs#" returns the whole definition.
        val parts = refString.split('#', limit = 2)
        val name = parts[0]
        val hash = parts.getOrNull(1) ?: ""
        var globalDef: Element? =
            ((this.primary as DefinitionStore).definitions as LinkedHashMap<*, *>)[name] as Element? ?: return null
        if (hash.isNotEmpty()) {
            globalDef = resolvePointer("#$hash", globalDef)
        }
        // A fragment that resolves to null is not cached.
        if (globalDef != null) {
            (liveCache.value as RefCache).put(refString, globalDef)
        }
        return globalDef
    }


    fun refreshToolbar() {
        // An uninitialized requester is only reported; the method then goes on.
        if (secondary as ToolbarState? === ToolbarState.Uninitialized) {
            Diagnostics.reportError("ToolbarRequester is not initialized.")
        }
        val node = primary as ToolbarNode?
        if (node != null && node.isAttached) {
            val task = node.updateJob
            // A new job starts only when none exists or the last one is finished, so at most one
            // style update runs per node.
            if (task == null || !task.isActive) {
                val style = NodeLocals.currentValue(node, ToolbarLocals.STYLE) as ToolbarStyle?
                if (style != null) {
                    // UNDISPATCHED runs applyStyle at once on the calling thread until its first
                    // suspension.
                    node.updateJob = node.scope().launch(start = CoroutineStart.UNDISPATCHED) {
                        node.applyStyle(style)
                    }
                }
            }
        }
    }

    // Moves the base file to the backup file (or drops it if a backup exists) before writing.
    @Throws(IOException::class)
    fun startWrite(): AtomicOutputStream {
        val backup = secondary as File
        val base = primary as File
        // If a backup already exists it is kept, since openRead treats it as the good copy, and
        // the base is deleted instead.
        if (base.exists()) {
            if (!backup.exists()) {
                // A failed rename is only logged and writing still goes ahead.
                if (!base.renameTo(backup)) {
                    FileLog.log("AtomicFile", "Couldn't rename file $base to backup file $backup")
                }
            } else {
                base.delete()
            }
        }
        // If the file cannot be opened, the parent folders are created and the open is tried one
        // more time; a second failure throws IOException.
        try {
            return AtomicOutputStream(base)
        } catch (e: FileNotFoundException) {
            val parentFile = base.parentFile
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException("Couldn't create $base", e)
            }
            try {
                return AtomicOutputStream(base)
            } catch (e1: FileNotFoundException) {
                throw IOException("Couldn't create $base", e1)
            }
        }
    }

    /**
     * Applies the function kept in secondary to the value.
     */
    override fun transform(value: Any?) : Any? {
        return (this.secondary as (Any?) -> Any?).invoke(value)
    }

    /**
     * Hands the Measure kept in secondary to the recorder.
     */
    override fun writeTo(recorder: Recorder) {
        recorder.record(secondary as Measure)
    }

    /**
     * Returns the name kept in primary.
     */
    override fun name() : String {
        return this.primary as String
    }

    /**
     * Example: "alice:pw" decodes "alice" into primary and "pw" into secondary; "alice" alone
     * leaves secondary as Encodable.f; only the first ':' splits, so "a:b:c" gives "a" and "b:c".
     */
    fun parseUserInfo(encoded: String) {

        val decoderFromString = nm.g_2.h::encodableFromEncoded

        // Empty input sets both parts to Encodable.f and decodes nothing.
        if(encoded.isEmpty()) {
            secondary = Encodable.f
            primary = secondary
            return
        }
        val split = encoded.split(":", limit = 2)

        primary = decoderFromString(split[0])
        secondary = when (split.size){
            1 -> Encodable.f
            2 -> decoderFromString(split[1])
            else -> throw IllegalArgumentException("invalid user info string $encoded")
        }
    }

}
