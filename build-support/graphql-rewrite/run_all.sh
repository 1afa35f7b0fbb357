#!/bin/sh
# Mends the generated GraphQL code of ai/leonardo/core/data/graphql onto Apollo 4: restores the
# folder's first-commit files, runs the reviewed passes over them (names and members of the
# minified Apollo API, operations, field types, schema types), then writes anew the type, fragment
# and selections classes that only their adapters or documents hold (listed in generated.txt).
# Files not in the first commit that were written by hand (ApolloAdapters.kt, ShortApolloNames.kt)
# are left as they are. check_strings.py confirms no string literal changed.
set -e
T=$(cd "$(dirname "$0")" && pwd); ROOT=$(cd "$T/../.." && pwd)
export GRAPHQL_DIR="$ROOT/src/main/java/ai/leonardo/core/data/graphql"
ORIG_ROOT=$(mktemp -d); export GRAPHQL_ORIG="$ORIG_ROOT/src/main/java/ai/leonardo/core/data/graphql"
(cd "$ROOT" && git archive "$(git rev-list --max-parents=0 HEAD)" src/main/java/ai/leonardo/core/data/graphql | tar -x -C "$ORIG_ROOT")
cp -a "$GRAPHQL_ORIG/." "$GRAPHQL_DIR/"
cd "$GRAPHQL_DIR"
find . -name '*.kt' | xargs python3 "$T/apollo_rewrite.py" 2> "$ORIG_ROOT/rewrite.log"
python3 "$T/apollo_operations.py" *.kt fragment/*.kt
python3 "$T/apollo_fieldtypes.py" .
python3 "$T/apollo_schematypes.py" type
[ -f "$T/generated.txt" ] && xargs rm -f < "$T/generated.txt" && rm "$T/generated.txt"
python3 "$T/gen_missing_types.py" . 2> "$ORIG_ROOT/gen.log"
python3 "$T/gen_fragments.py" fragment 2>> "$ORIG_ROOT/gen.log"
python3 "$T/gen_selections.py" . 2>> "$ORIG_ROOT/gen.log"
rm -rf "$ORIG_ROOT"
