/*
 * The element check as an extension of the fetched element fragment, the form the
 * generation-params mapper calls: it hands the fragment to the one element check,
 * ComposeHelpers.validateElement (app/util3/ElementValidation.kt).
 */
package app.element

import ai.leonardo.core.data.graphql.fragment.ElementFragment
import app.domain.models.ElementDomain
import app.util3.ComposeHelpers
import app.util3.validateElement

/**
 * This fetched element as an element model, or null when it fails the element check
 * (ComposeHelpers.validateElement); [isVideo] makes a missing video URL a problem too.
 */
fun ElementFragment.validateElement(isVideo: Boolean): ElementDomain? =
    ComposeHelpers.validateElement(this, isVideo)
