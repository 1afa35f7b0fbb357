/*
 * The blueprint input and output models are declared in ai.leonardo.blueprints (InputItem.kt and
 * OutputItem.kt of this folder); these aliases keep their names in app.blueprint3 for the
 * serializers and steps of this package. The store actions of this package share the base class
 * of app.blueprints.
 */
package app.blueprint3

/** The blueprint step input model, [ai.leonardo.blueprints.InputItem]. */
typealias InputItem = ai.leonardo.blueprints.InputItem

/** The blueprint output model, [ai.leonardo.blueprints.OutputItem]. */
typealias OutputItem = ai.leonardo.blueprints.OutputItem

