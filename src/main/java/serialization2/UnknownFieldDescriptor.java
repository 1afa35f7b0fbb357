/*
 * Decode error whose message is built from the unknown field index and a fixed prefix by
 * Utils.concatIntAndString.
 */
package serialization2;

import app.model.Utils;

/// Error raised for an unknown field index.
public final
class UnknownFieldDescriptor
    extends DecodeException
{
    /// @param index the unknown field index.
    public UnknownFieldDescriptor(int index) {
        super(Utils.concatIntAndString(index, "An unknown field for index "));
    }
}
