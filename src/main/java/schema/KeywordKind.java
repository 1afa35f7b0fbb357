/*
 * Compiles the single subschema under else, not or then. A valid schema is compiled with
 * PageItem.compile and wrapped in a FlowLoader tagged with the kind, while an invalid one throws
 * IllegalArgumentException naming the keyword.
 */
package schema;

import core.schema.ConstraintCheck;
import core.PageItem;
import core.SchemaContext;

import json.JsonSchema;

import keywords.EditorHelpers;

import validation.FlowLoader;

public final class KeywordKind extends EditorHelpers {

  public static final KeywordKind ELSE = new KeywordKind("else", 0);
  public static final KeywordKind NOT = new KeywordKind("not", 1);
  public static final KeywordKind THEN = new KeywordKind("then", 2);
  public final int index;

  public KeywordKind(String str, int i) {
    super(str);
    this.index = i;
  }

  @Override
  public final ConstraintCheck compile(JsonSchema jsonSchema, SchemaContext schemaContext) {
    ConstraintCheck obj;
    // Every branch runs the same steps; only the keyword name in the error and the FlowLoader tag
    // differ, and the tag is the index plus one.
    switch (this.index) {
      case 0:
        // The validity check comes first, so nothing is compiled for a rejected schema.
        if (SchemaContext.isValidSchema(jsonSchema)) {
          obj = PageItem.compile(jsonSchema, schemaContext);
        } else {
          StringBuilder sb = new StringBuilder();
          String str = ELSE.name;
          sb.append(str);
          sb.append(" must be a valid JSON schema");
          str = sb.toString();
          // For NOT the message reads "not must be a valid JSON schema".
          throw new IllegalArgumentException(str.toString());
        }
        // ELSE has index 0 but tag 1, unlike CombinatorKind, which passes its index on unchanged.
        return new FlowLoader(schemaContext.location, obj, 1);
      case 1:
        if (SchemaContext.isValidSchema(jsonSchema)) {
          obj = PageItem.compile(jsonSchema, schemaContext);
        } else {
          StringBuilder sb = new StringBuilder();
          String str = NOT.name;
          sb.append(str);
          sb.append(" must be a valid JSON schema");
          str = sb.toString();
          throw new IllegalArgumentException(str.toString());
        }
        return new FlowLoader(schemaContext.location, obj, 2);
      // Reached by THEN and by any index other than 0 or 1, all tagged 3.
      default:
        if (SchemaContext.isValidSchema(jsonSchema)) {
          obj = PageItem.compile(jsonSchema, schemaContext);
        } else {
          StringBuilder sb = new StringBuilder();
          String str = THEN.name;
          sb.append(str);
          sb.append(" must be a valid JSON schema");
          str = sb.toString();
          throw new IllegalArgumentException(str.toString());
        }
        return new FlowLoader(schemaContext.location, obj, 3);
    }
  }
}
