/*
 * Names the common type of the parcelable text values (NoTextValue, ResourceTextValue,
 * StringTextValue) and the text sources callers mix with them, e.g. a status that is either a
 * ResourceTextValue or a ResourceTextSource.
 */
package app.api

/**
 * A parcelable piece of text: the same base as the text sources, BaseParcelableState, so a text
 * value and a text source can stand in one variable.
 */
typealias TextValue = BaseParcelableState
