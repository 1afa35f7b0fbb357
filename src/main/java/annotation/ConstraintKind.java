/*
 * Compiles the const and enum schema keywords into constraint nodes, picking the branch by the
 * kind fixed in each shared instance. Const wraps the value's common representation. Enum requires
 * a non-empty JSON array of unique elements, converts each element and builds an EnumConstraint.
 * Both take the catalog from the compile context.
 */
package annotation;

import schema.CompileContext;
import schema.SchemaNode;

import schema.ConstConstraint;

import constraints.EnumConstraint;

import app.flags.empty.ConstraintCatalog;

import kotlin.collections.CollectionsKt;

import app.json2.JsonArray;
import app.json2.JsonElement;

import app.util2.AppUtils;

import keywords.Keyword;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ConstraintKind
    extends Keyword
{
    public static final ConstraintKind CONST_KIND = new ConstraintKind("const", 0);
    public static final ConstraintKind ENUM_KIND = new ConstraintKind("enum", 1);
    /**
     * 0 selects the const branch; any other value takes the enum branch.
     */
    public final int kind;

    public ConstraintKind(String name, int kind) {
        super(name);

        this.kind = kind;
    }

    @Override
    public final SchemaNode compile(final JsonElement value, final CompileContext context) {
        switch (kind) {
            case 0:
                return new ConstConstraint(context.catalog, AppUtils.toCommonRepresentation(value));
            default: {
                final Keyword enumKind = ENUM_KIND;
                if (!(value instanceof JsonArray)) {
                    throw new IllegalArgumentException(enumKind.keyword.concat(" must be an array"));
                }
                if (((Collection) value).isEmpty()) {
                    throw new IllegalArgumentException(enumKind.keyword.concat(" must have at least one element"));
                }

                // Duplicates are found by comparing sizes: for [1, 1, 2] the set has 2 elements
                // against 3 in the array, so compile throws.
                final Set nodes = CollectionsKt.toSet((Iterable) value);

                if (nodes.size() != ((JsonArray) value).content.size()) {
                    throw new IllegalArgumentException(enumKind.keyword.concat(" must consist of unique elements"));
                }
                final ConstraintCatalog catalog = context.catalog;
                // Sized from the unique elements and filled in the set's iteration order, so a
                // repeated element appears only once.
                final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));
                for (JsonElement node : (Iterable<JsonElement>) nodes) {
                    list.add(AppUtils.toCommonRepresentation(node));
                }
                return new EnumConstraint(catalog, list, 3);
            }
        }
    }
}
