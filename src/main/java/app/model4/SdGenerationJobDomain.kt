/*
 * Holds only the generation id string of a generation job.
 */
package app.model4

data class SdGenerationJobDomain(val generationId: String)
