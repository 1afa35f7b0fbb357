/*
 * The holder the image viewer and the reference picker load pages of the user's generations
 * through (kind 18 of the R8-merged TaggedHolder, as those screens read it): it holds the
 * generation images repository whose page query launchRequest runs.
 */
package app.wrapper

import app.creations.GenerationImagesRepository

/**
 * Holds the generation images repository [delegate] (the dependency graph's httpClient field) for
 * the screens that page through the user's generations with launchRequest. Formerly kind 18 of
 * [TaggedHolder] as the image viewer and the reference picker use it; the profile's refresh goes
 * through [SubscriptionRepositoryHolder] instead.
 */
class UserGenerationsHolder(@JvmField val delegate: GenerationImagesRepository)
