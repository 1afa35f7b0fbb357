/*
 * The names the guidance-type objects and their companion give their base, which stands as
 * BaseItem: GeneratorMode and PickerTab for the class, rawValue for its value.
 */
package app.model3

/** A guidance type (canny, depth, content transfer, image reference...), standing as [BaseItem]. */
typealias GeneratorMode = BaseItem

/** The guidance type the image-reference tab stands for, standing as [BaseItem]. */
typealias PickerTab = BaseItem

/** The guidance type's raw value, as the schema names it. */
val BaseItem.rawValue: String get() = value
