/*
 * A parcelable piece of text: the text values (NoTextValue, ResourceTextValue, StringTextValue,
 * StringsText) and the text sources (NoTextSource, ResourceTextSource, ...), so that one variable
 * can hold either. Adds no members of its own.
 */
package app.api;

public abstract class TextValue implements ParcelableState {
}
