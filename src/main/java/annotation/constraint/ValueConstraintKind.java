/*
 * Builds a ConstraintCheck from a JSON schema value for the two named kinds "const" and "enum".
 * For kind 0, build wraps the single value through EnumEntriesFactory in a ContentBuilder. For any
 * other kind, it requires a non-empty array of unique elements and returns a ListSchema holding
 * one entry per element.
 */
package annotation.constraint;

import app.collections.CollectionExtensions;
import app.collections.IterableExtensions;
import core.descriptor.SchemaDescriptor;
import core.naming.NamedEnum;
import core.schema.ConstraintCheck;
import core.schema.ContentBuilder;
import core.schema.SchemaContext;
import entries.EnumEntriesFactory;
import json.JsonArray;
import json.JsonSchema;
import schema.ListSchema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ValueConstraintKind extends NamedEnum {
    public static final ValueConstraintKind CONST = new ValueConstraintKind("const", 0);
    public static final ValueConstraintKind ENUM = new ValueConstraintKind("enum", 1);
    public final int kind;

    public ValueConstraintKind(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override
    public final ConstraintCheck build(JsonSchema jsonSchema, SchemaContext schemaContext) {
        // Dispatches on the numeric kind, not on the label.
        switch (kind) {
            case 0:
                return new ContentBuilder(schemaContext.descriptor, EnumEntriesFactory.fromData(jsonSchema));
            default:
                boolean z = jsonSchema instanceof JsonArray;
                // Error messages use ENUM's label whichever instance is building.
                NamedEnum valueConstraintKind = ENUM;
                if (!z) {
                    throw new IllegalArgumentException(valueConstraintKind.label.concat(" must be an array").toString());
                }
                // The cast relies on JsonArray also being a Collection.
                if (((Collection) jsonSchema).isEmpty()) {
                    throw new IllegalArgumentException(valueConstraintKind.label.concat(" must have at least one element").toString());
                }
                // Uniqueness is checked by comparing the set's size with the array's item count.
                // For example, [1, 1, 2] gives a set of 2 against 3 items and throws.
                Set set = CollectionExtensions.toSet((Iterable) jsonSchema);
                if (set.size() != ((JsonArray) jsonSchema).items.size()) {
                    throw new IllegalArgumentException(valueConstraintKind.label.concat(" must consist of unique elements").toString());
                }
                SchemaDescriptor schemaDescriptor = schemaContext.descriptor;
                Iterable iterable = (Iterable) set;
                ArrayList arrayList = new ArrayList(IterableExtensions.sizeOrDefault(iterable, 10));
                // Entries follow the set's iteration order, not the array's.
                for (JsonSchema jsonSchema2 : (Iterable<JsonSchema>) iterable) {
                    arrayList.add(EnumEntriesFactory.fromData(jsonSchema2));
                }
                return new ListSchema(schemaDescriptor, arrayList, 3);
        }
    }
}
