/*
 * Implements several interfaces in one class, where kind selects a role and value holds the state
 * for that role. The secondary constructors fix kind for each role. Kind 1 wraps a source in a
 * BodyReader, 8 starts a depth-sorted node set, 12 starts checked indices and 15 a registry, while
 * 10, 11, 13 and 16 keep the passed object. Most methods cast value to the type their role
 * expects, so calling one on an instance of another role fails at the cast.
 */
package client.request

import app.feed.PendingIdsNotifier
import app.logging3.LazyStringSupplier
import auth.AuthConfig
import buffers.Buffer
import client.content.ContentEncoder
import client.content.ContentType
import defaults.ReadDefaults
import diagnostics.Checks
import errors.ErrorSink
import identity.IdentityResolver
import identity.ResolverProvider
import layout.DepthComparator
import layout.NodeSet
import layout.TreeNode
import logging.LogEventBuilder
import notify.StateNotifier
import readers.BodyReader
import registry.Registry
import remote.RemoteValuesRepository
import resolvers.NoAuthResolver
import schemes.SchemeFormatter
import selection.CheckedIndices
import sources.Source
import tasks.Fetcher
import ui.compat.LogSink
import values.ValueSource

/** [kind] selects the role this instance plays; [value] holds the state for that role. */
internal class Delegate(
    private val kind: Int, private var value: Any?
) : ContentEncoder, LogSink, ErrorSink, ValueSource, ResolverProvider {

    override fun setCause(ex: Throwable) {
        (value as LogEventBuilder).setCause(ex)
    }

    override fun accepts(contentType: ContentType): Boolean =
        contentType.match(value as ContentType)

    /**
     * An unattached node is reported through Checks.illegalState before the add.
     */
    fun add(node: TreeNode) {
        if (!node.isAttached) {
            Checks.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeSet).add(node)
    }

    override fun log() {
        (value as LogEventBuilder).log()
    }

    override fun addKeyValue(value: Any, key: String) {
        (this.value as LogEventBuilder).addKeyValue(value, key)
    }

    /**
     * Checking adds the index; unchecking removes it.
     */
    fun onToggle(index: Int, checked: Boolean) {
        // Needs an instance built with kind 12, whose value is a CheckedIndices.
        val indices = value as CheckedIndices
        if (checked) {
            indices.add(index)
        } else {
            indices.remove(index)
        }
    }

    override fun setMessage(message: () -> Any?) {
        (value as LogEventBuilder).setMessage(LazyStringSupplier(message))
    }

    /**
     * Hands value to Fetcher.scoped and returns whatever that block produces.
     */
    suspend fun fetch(): Any? = Fetcher.scoped { value }

    fun remove(node: TreeNode): Boolean {
        if (!node.isAttached) {
            Checks.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeSet).remove(node)
    }

    /**
     * Only two scheme ids are accepted. The sigv4 id returns the AuthConfig's resolver, the
     * no-auth id returns NoAuthResolver, and any other id throws with the formatted id.
     */
    override fun resolve(schemeId: String): IdentityResolver {
        if (schemeId == "aws.auth#sigv4") {
            return (value as AuthConfig).sigV4Resolver
        }
        if (schemeId != "smithy.api#noAuth") {
            throw IllegalStateException("auth scheme ${SchemeFormatter.format(schemeId)} not configured for client")
        }
        return NoAuthResolver
    }

    /**
     * Only kind 8 prints its node set; other kinds use the default text.
     */
    override fun toString(): String = when (kind) {
        8 -> (value as NodeSet).toString()
        else -> super.toString()
    }

    constructor(pendingGenerationIdsNotifier: PendingIdsNotifier) : this(10, pendingGenerationIdsNotifier)

    constructor(notifier: StateNotifier) : this(11, notifier)

    constructor(remoteValuesRepository: RemoteValuesRepository) : this(16, remoteValuesRepository)

    constructor(config: AuthConfig) : this(13, config)

    /**
     * Kind 9 starts with null, and any kind not listed gets Buffer(10); for example, Delegate(3)
     * holds a buffer.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            8 -> NodeSet(DepthComparator)
            9 -> null
            12 -> CheckedIndices()
            15 -> Registry()
            else -> Buffer(10)
        },
    )

    constructor(source: Source) : this(1, BodyReader(source, ReadDefaults))
}
