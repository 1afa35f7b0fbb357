/*
 * The supertype of the generation repository (app.creations.GenerationRepository) that the DI
 * graph builds over the application scope and hands to the pending-generations reader.
 */
package app.generations

/**
 * What the generation repository is known as to its supertype's users. No caller reads a member
 * through this type: callers that clear its pending ids use the repository itself.
 */
interface TokenStore
