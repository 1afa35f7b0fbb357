/*
 * Reports a field index that is not recognised, with a message built from fixed text and the
 * index.
 */
package serialization;

import app.imagepicker2.ComposeUtils;

public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int i) {
        super(ComposeUtils.concatWithInt(i, "An unknown field for index "));
    }
}
