/*
 * Validates one JSON element against a list of subschemas in one of four modes chosen by an
 * integer. The modes are: all must match, at least one must match, exactly one must match, or the
 * element must equal one of the listed values. Every mode works inside a scope from
 * errors.substitute(path) and releases that scope in a finally block. Each subschema validates
 * against its own branched context, which is committed only when that subschema passes.
 */
package app.rules

import app.elements.JsonElement
import app.pointer.Location
import app.schema.ValidationContext
import app.schema.Validator
import app.util4.sameValue
import validation.AbstractScope
import app.validation.LinkAnnotation

internal class SchemaCombiner(
    private val path: Location,
    private val subschemas: List<Any>,
    private val mode: Int,
) : Validator {

    /**
     * Only the enum mode rejects an empty list. With an empty list, all folds to true, any folds
     * to false, and one finds zero successes and fails.
     */
    init {
        if (mode == MODE_ENUM) {
            require(subschemas.isNotEmpty()) { "at least one element must be set" }
        }
    }

    /**
     * The casts need validators in subschemas for modes 0 to 2 and JSON elements for any other
     * mode, which takes the enum branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun validate(
        element: JsonElement, ctx: ValidationContext, errors: AbstractScope,
    ): Boolean {
        return when (mode) {
            MODE_ALL -> {
                val validators = subschemas as List<Validator>
                errors.substitute(path).run {
                    try {
                        // validate runs before "&& s", so every subschema is checked even after a
                        // failure, and each failure reports into the shared scope.
                        validators.fold(true) { s, v ->
                            val inner = ctx.branch()
                            v.validate(element, inner, this).also { if (it) inner.commit() } && s
                        }
                    } finally {
                        release()
                    }
                }
            }

            MODE_ANY -> {
                val validators = subschemas as List<Validator>
                errors.substitute(path).run {
                    val subscopes = ArrayList<AbstractScope>()
                    try {
                        validators.fold(false) { s, v ->
                            val inner = ctx.branch()
                            // Each subschema reports into its own scope from normalize(). These
                            // scopes are collected so that all of them can be released when no
                            // subschema passes.
                            val scope = normalize().also { subscopes += it }
                            v.validate(element, inner, scope).also {
                                if (it) {
                                    inner.commit()
                                    // A passing subschema's scope is released at once. Failed
                                    // scopes stay until the fold ends, and they are released only
                                    // if nothing passed.
                                    scope.release()
                                }
                            } || s
                        }.also { if (it.not()) subscopes.forEach(AbstractScope::release) }
                    } finally {
                        release()
                    }
                }
            }

            MODE_ONE -> {
                val validators = subschemas as List<Validator>
                // The 1 only sets the initial capacity of successes. The run1 block returns the
                // list of passing indexes.
                val result = 1.let { count ->
                    errors.substitute(path).run run1@ {
                        val successes = ArrayList<Int>(count)
                        val subscopes = ArrayList<AbstractScope>()
                        try {
                            validators.forEachIndexed { index, v ->
                                val inner = ctx.branch()
                                val scope = normalize().also(subscopes::add)
                                if (v.validate(element, inner, scope)) {
                                    inner.commit()
                                    scope.release()
                                    successes.add(index)
                                }
                            }

                            // With no match every subscope is released. With exactly one match
                            // nothing more happens. With two or more matches, an annotation lists
                            // the indexes, for example [0, 2].
                            when (successes.size) {
                                0 -> subscopes.forEach(AbstractScope::release)
                                1 -> {}

                                else -> visit(
                                    LinkAnnotation(
                                        this@SchemaCombiner.path,
                                        ctx.path,
                                        "element matches more than one JSON schema at indexes: $successes",
                                    )
                                )
                            }

                            successes
                        } finally {
                            release()
                        }
                    }
                }

                // Returns from validate directly, giving true only when exactly one subschema
                // passed.
                return result.size == 1
            }

            else -> run {
                val values = subschemas
                errors.substitute(path).run {
                    try {
                        // A match returns true from validate straight through the finally block,
                        // which still releases the scope.
                        if (values.any { sameValue(it as JsonElement, element) }) {
                            return true
                        }
                        visit(
                            LinkAnnotation(
                                this@SchemaCombiner.path,
                                ctx.path,
                                "element is not in enum",
                            )
                        )
                        false
                    } finally {
                        release()
                    }
                }
            }
        }
    }


    /**
     * Mode values that validate switches on.
     */
    private companion object {
        private const val MODE_ALL = 0
        private const val MODE_ANY = 1
        private const val MODE_ONE = 2
        private const val MODE_ENUM = 3
    }
}
