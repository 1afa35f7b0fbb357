/*
 * The repository a moderation review submitter sends through: the generation repository, which
 * builds each submitter over itself and lends it its GraphQL client.
 */
package app.generation

/** The holder of the GraphQL client for moderation reviews; see [GenerateRepository.client]. */
typealias ModerationRepository = GenerateRepository
