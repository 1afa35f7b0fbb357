/*
 * The names under which the keyword stages (MultiKeywordValidator, PropertiesKeywordValidator,
 * OneOfValidator) read the traversal context, the traversal result, the ref resolver and the oneOf
 * discriminator index: each is the member of the served class that it stands for.
 */
package json.schema.keyword

import app.schema.SchemaRefResolver
import app.schema.TraversalContext
import app.schema2.PatternMatcher
import app.schema2.TraversalResult
import json.pointer.DiscriminatorIndex
import kotlinx.serialization.json.JsonElement

/** The path of the schema being walked ([TraversalContext.schemaPath]). */
internal val TraversalContext.schemaPathPointer: String
    get() = schemaPath

/** The path of the instance value being walked ([TraversalContext.objectPath]). */
internal val TraversalContext.instancePathPointer: String
    get() = objectPath

/** The instance value checked against the schema ([TraversalContext.data]); null when absent. */
internal val TraversalContext.instance: JsonElement?
    get() = data

/** The document that local refs point into ([TraversalContext.root]). */
internal val TraversalContext.rootSchema: JsonElement
    get() = root

/**
 * Whether anyOf, oneOf and if pick their branches by checking the instance against them
 * ([TraversalContext.evaluateData]); without it every branch is walked.
 */
internal val TraversalContext.validateBranches: Boolean
    get() = evaluateData

/** Whether oneOf may pick its branch by a discriminator ([TraversalContext.enableDiscriminator]). */
internal val TraversalContext.useDiscriminator: Boolean
    get() = enableDiscriminator

/** Whether a discriminator value no branch declares throws ([TraversalContext.strictDiscriminator]). */
internal val TraversalContext.failOnDiscriminatorMismatch: Boolean
    get() = strictDiscriminator

/** Whether a ref cycle or an unresolvable ref throws ([TraversalContext.strictRefResolution]). */
internal val TraversalContext.failOnRefError: Boolean
    get() = strictRefResolution

/** The refs being followed on the current descent ([TraversalContext.visitedRefs]). */
internal val TraversalContext.refStack: MutableSet<String>
    get() = visitedRefs

/** The context for a keyword's own schema, without instance ([TraversalContext.withSchema]). */
internal fun TraversalContext.subContext(schemaPath: String, schema: JsonElement): TraversalContext =
    withSchema(schemaPath, schema)

/**
 * A copy with another [schema], [instance] value, schema path and instance path, each kept when
 * not given.
 */
internal fun TraversalContext.copy(
    schema: JsonElement = this.schema,
    instance: JsonElement? = this.data,
    schemaPathPointer: String = this.schemaPath,
    instancePathPointer: String = this.objectPath,
): TraversalContext =
    copy(schema = schema, data = instance, schemaPath = schemaPathPointer, objectPath = instancePathPointer)

/** The nested results by schema path ([TraversalResult.dynamicTraversalResults]). */
internal val TraversalResult.subResults: MutableMap<String, TraversalResult>
    get() = dynamicTraversalResults

/** The compiled patternProperties patterns by their source ([TraversalResult.patterns]). */
internal val TraversalResult.patternCache: MutableMap<String, PatternMatcher>
    get() = patterns

/** The problems met while walking ([TraversalResult.issues]). */
internal val TraversalResult.errors: MutableList<Any>
    get() = issues

/** Records a patternProperties schema ([TraversalResult.addPatternSchema]). */
internal fun TraversalResult.addPatternProperty(
    objectPath: String,
    schemaPath: String,
    pattern: PatternMatcher,
    schema: JsonElement,
) = addPatternSchema(objectPath, schemaPath, pattern, schema)

/** Records that the schema at [schemaPath] declares [property] ([TraversalResult.addDeclaredProperty]). */
internal fun TraversalResult.markEvaluated(schemaPath: String, objectPath: String, property: String) =
    addDeclaredProperty(schemaPath, objectPath, property)

/** The schema [ref] names, with [root] the document local refs point into ([SchemaRefResolver.resolveRef]). */
internal fun SchemaRefResolver.resolve(ref: String, root: JsonElement?): JsonElement? = resolveRef(ref, root)

/** The oneOf branch index by discriminator value in its JSON form ([DiscriminatorIndex.valueToIndex]). */
@Suppress("UNCHECKED_CAST")
internal val DiscriminatorIndex.indices: Map<String?, Int>
    get() = valueToIndex as Map<String?, Int>

/** The discriminator values the branches declare ([DiscriminatorIndex.options]). */
@Suppress("UNCHECKED_CAST")
internal val DiscriminatorIndex.expectedValues: ArrayList<String>
    get() = options as ArrayList<String>
