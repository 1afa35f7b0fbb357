/*
 * The kind of content a generation model produces, as the model schema names it.
 */
package app.configuration2

/**
 * A model's content type: [ImageContent] for image models and [VideoContent] for video models.
 */
abstract class ModelType
