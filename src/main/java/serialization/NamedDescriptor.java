/*
 * A serialization exception that also carries a list of elements and a serial name. Its cause is
 * another NamedDescriptor.
 */
package serialization;

import java.util.List;

public final class NamedDescriptor extends SerializationException {
    public final List elements;
    public final String serialName;

    public NamedDescriptor(String str, NamedDescriptor namedDescriptor, List list, String str2) {
        super(str, namedDescriptor);
        this.elements = list;
        this.serialName = str2;
    }
}
