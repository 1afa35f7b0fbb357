/*
 * Builds model matrix generation inputs from a configuration input's request, copying the model,
 * visibility and parameters.
 */
package ai.leonardo.graphql

import app.configuration2.ConfigurationInput

fun ConfigurationInput.toModelMatrixInputs(): ModelMatrixGenerationInputs {
    val request = request
    return ModelMatrixGenerationInputs(
        model = request.model,
        teamId = null,
        collectionIds = null,
        public = request.public,
        parameters = @Suppress("UNCHECKED_CAST") (request.parameters as Map<String, Any>),
    )
}
