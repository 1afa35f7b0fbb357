/*
 * The supertype that the merged outline class app.support2.SharedUtilities names (its subclasses
 * are small singletons such as app.model.ImageType and app.model.VideoType). No caller uses a
 * member of it, so it only marks the type.
 */
package operation

/** Marks the merged SharedUtilities family; it declares no members. */
interface ResponseDeserializer
