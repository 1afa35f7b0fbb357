/*
 * The guidance kind under the name the editor's validation errors, the serializer providers and
 * the image-generation state use: the sealed kind of app.domain.models.
 */
package app.alriren

/** The kind of guidance an input image gives, [app.domain.models.AlriRenType]. */
typealias AlriRenType = app.domain.models.AlriRenType
