/*
 * Builds one resolver by wiring its parts in order. A registry starts with an empty id map, and a
 * loader resolves refs against that registry. A branch validator factory, a discriminator cache
 * and a traverser are then built on these parts.
 */
package app.schema

import app.configuration2.SchemaLruCache
import json.pointer.DiscriminatorIndex
import app.schema2.SchemaTraverser

object JsonSchemaResolverFactory {

    @JvmStatic
    fun create(): JsonSchemaResolver {
        val registry = SchemaStore()
        // The loader resolves refs against this same registry, which validate fills by id.
        val loader = SchemaRefResolver(registry)
        // The anyOf, oneOf and if stages check an instance against a branch with validators from
        // this factory before they walk it.
        val branchValidators = BranchValidatorFactory(loader)
        // The oneOf stage keeps up to 100 discriminator indexes.
        val discriminatorCache = SchemaLruCache<String, DiscriminatorIndex>(100)
        val validator = SchemaTraverser(loader, branchValidators, discriminatorCache)
        return JsonSchemaResolver(registry, loader, validator)
    }
}
