/*
 * Decode error that also carries a field list and a type name. The message and an earlier
 * ListDescriptor go to DecodeException, and the two extra values are stored as given.
 */
package serialization2;

import java.util.List;

/// Error carrying a list of fields and a type name along with its message.
public final
class ListDescriptor
    extends DecodeException
{
    public final List fields;
    public final String typeName;
    
    public ListDescriptor(
        final String          message, 
        final ListDescriptor original,
        final List fields,
        final String typeName) {
        super(message, original);
        this.fields = fields;
        this.typeName = typeName;
    }
}
