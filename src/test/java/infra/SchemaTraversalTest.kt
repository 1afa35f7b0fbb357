/*
 * Checks how the model-matrix schema resolver walks a JSON schema against a request: a oneOf with
 * a discriminator walks only the branch the request names and records a value no branch declares,
 * anyOf walks only the branches the request satisfies, every branch is walked when there is no
 * request, members no property names take additionalProperties, a member matching two
 * patternProperties patterns takes both, a $ref applies the referenced schema at the same place,
 * and a ref cycle is recorded rather than thrown.
 */
package infra

import android.app.Application
import app.schema.JsonSchemaResolverFactory
import app.schema.traversal.DiscriminatorMismatch
import app.schema.traversal.RefCycleDetected
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Schema traversal by [app.schema.JsonSchemaResolver.validate]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SchemaTraversalTest {

    private val schema = json(
        """{"${'$'}id":"s","type":"object",
            "properties":{
              "pet":{"oneOf":[{"properties":{"kind":{"const":"cat"}}},{"properties":{"kind":{"const":"dog"}}}],
                     "discriminator":{"propertyName":"kind"}},
              "c":{"anyOf":[{"type":"integer"},{"type":"string"}]},
              "b":{"${'$'}ref":"#/${'$'}defs/B"}},
            "additionalProperties":{"type":"null"},
            "${'$'}defs":{"B":{"properties":{"z":{"type":"integer"}}}}}"""
    )

    private fun json(text: String): JsonObject = Json.parseToJsonElement(text).jsonObject

    private fun schemasAt(request: String?, path: String): Set<String> =
        JsonSchemaResolverFactory.create().validate(schema, request?.let { json(it) })
            .schemasByPath[path]?.properties?.keys.orEmpty()

    @Test
    fun discriminatorPicksTheBranchTheRequestNames() {
        assertEquals(setOf("s#/properties/pet", "s#/properties/pet/oneOf/1"), schemasAt("""{"pet":{"kind":"dog"}}""", "/pet"))
    }

    @Test
    fun discriminatorValueNoBranchDeclaresIsRecorded() {
        val traversal = JsonSchemaResolverFactory.create().validate(schema, json("""{"pet":{"kind":"fish"}}"""))
        val mismatch = traversal.issues.single() as DiscriminatorMismatch
        assertEquals(listOf("cat", "dog"), mismatch.expected)
    }

    @Test
    fun anyOfWalksOnlyTheBranchesTheRequestSatisfies() {
        assertEquals(setOf("s#/properties/c", "s#/properties/c/anyOf/0"), schemasAt("""{"c":3}""", "/c"))
    }

    @Test
    fun withoutRequestEveryBranchIsWalked() {
        assertTrue(schemasAt(null, "/pet").containsAll(listOf("s#/properties/pet/oneOf/0", "s#/properties/pet/oneOf/1")))
    }

    @Test
    fun undeclaredMemberTakesAdditionalProperties() {
        assertEquals(setOf("s#/additionalProperties"), schemasAt("""{"other":null}""", "/other"))
    }

    @Test
    fun memberMatchingTwoPatternsTakesBoth() {
        val patterned = json("""{"${'$'}id":"p","patternProperties":{"^a":{"type":"string"},"b${'$'}":{"minLength":1}}}""")
        val traversal = JsonSchemaResolverFactory.create().validate(patterned, json("""{"ab":"x"}"""))
        assertEquals(setOf("p#/patternProperties/^a", "p#/patternProperties/b${'$'}"), traversal.schemasByPath["/ab"]?.properties?.keys.orEmpty())
    }

    @Test
    fun refAppliesTheReferencedSchemaAtTheSamePlace() {
        assertEquals(setOf("#/${'$'}defs/B#/properties/z"), schemasAt("""{"b":{"z":1}}""", "/b/z"))
    }

    @Test
    fun refCycleIsRecordedNotThrown() {
        val cyclic = json("""{"${'$'}id":"r","properties":{"n":{"${'$'}ref":"#"}}}""")
        val traversal = JsonSchemaResolverFactory.create().validate(cyclic, null)
        assertEquals("#", (traversal.issues.single() as RefCycleDetected).ref)
    }
}
