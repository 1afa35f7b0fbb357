/*
 * Three combinator kinds, allOf, anyOf and oneOf, each turning a list of subschemas into a
 * CombinatorConstraint that carries the kind's index.
 */
package schema;

import core.schema.ConstraintCheck;
import core.SchemaContext;

import java.util.ArrayList;

public final class CombinatorKind extends EditorHelpers {

  public static final CombinatorKind ALL_OF = new CombinatorKind("allOf", 0);
  public static final CombinatorKind ANY_OF = new CombinatorKind("anyOf", 1);
  public static final CombinatorKind ONE_OF = new CombinatorKind("oneOf", 2);
  public final int index;

  public CombinatorKind(String str, int i) {
    super(str);
    this.index = i;
  }

  @Override
  public final ConstraintCheck build(SchemaContext schemaContext, ArrayList arrayList) {
    // The index is passed on unchanged: ANY_OF (1) builds CombinatorConstraint(location, list, 1),
    // and the default branch covers 2 and any other value.
    switch (this.index) {
      case 0:
        return new CombinatorConstraint(schemaContext.location, arrayList, 0);
      case 1:
        return new CombinatorConstraint(schemaContext.location, arrayList, 1);
      default:
        return new CombinatorConstraint(schemaContext.location, arrayList, 2);
    }
  }
}
