#!/usr/bin/env python3
"""Fourth pass: schema type holders whose constructor arguments the decompiler dropped.

EnumType() -> EnumType("name", listOf(known raw values)); CustomScalarType() -> CustomScalarType("name",
"kotlin.Any") (no scalar is mapped); ObjectType() -> ObjectType.Builder(name = "name").build();
CompiledArgumentDefinition() in `val __field_arg` -> CompiledArgumentDefinition.Builder(name = "Type.field.arg").
The GraphQL name is the class name as Apollo derives it: Hasura's lower-case names get their first letter
capitalised (order_by -> Order_by), a numeric suffix breaks a case clash (Bigint1 beside BigInt),
and the built-in String is GraphQLString.
"""
import os, re, sys

KNOWN_ARGS = ('order_by', 'distinct_on', 'pk_columns', 'on_conflict', 'delete_key', 'delete_elem', 'delete_at_path')


def gql_name(cls, siblings):
    if cls.startswith('GraphQL'):
        return cls[len('GraphQL'):]
    m = re.fullmatch(r'(.*?)(\d+)', cls)
    if m and m.group(1).lower() in siblings:
        cls = m.group(1)
    if len(cls) > 1 and cls[1].islower() and ('_' in cls or cls.lower() in {'uuid', 'float8', 'bigint', 'jsonb', 'json',
                                                                           'numeric', 'timestamptz', 'timestamp',
                                                                           'smallint', 'date', 'citext'}):
        return cls[0].lower() + cls[1:]
    return cls


def fix(path, siblings):
    text = open(path).read(); orig = text
    cls = os.path.basename(path)[:-3]
    name = gql_name(cls, siblings)
    al = {m.group(2): m.group(1).rsplit('.', 1)[1] for m in re.finditer(r'^import ([\w.]+) as (\w+)', text, re.M)}
    names = lambda real: '(?:' + '|'.join([real] + [re.escape(a) for a, r in al.items() if r == real]) + ')'
    E, C, O, D = names('EnumType'), names('CustomScalarType'), names('ObjectType'), names('CompiledArgumentDefinition')
    text = re.sub(r'\b(' + E + r')\(\d+\)', r'\1()', text)  # R8's synthetic constructor marker
    if re.search(r'\b' + E + r'\(\)', text):
        raws = [r for r in re.findall(r'^\s*\w+\("([^"]*)"\)[,;]', text, re.M) if r != 'UNKNOWN__']
        text = re.sub(r'\b(' + E + r')\(\)', lambda m: '%s("%s", listOf(%s))' % (m.group(1), name, ', '.join('"%s"' % r for r in raws)), text)
    text = re.sub(r'\b(' + C + r')\(\)', lambda m: '%s("%s", "kotlin.Any")' % (m.group(1), name), text)
    text = re.sub(r'\b(' + O + r')\(\)', lambda m: '%s.Builder(name = "%s").build()' % (m.group(1), name), text)

    def arg(m):
        fa = m.group(2)
        for k in KNOWN_ARGS:
            if fa.endswith('_' + k):
                return '%s%s.Builder(name = "%s.%s.%s").build()' % (m.group(1), m.group(3), name, fa[:-len(k) - 1], k)
        f, a = fa.rsplit('_', 1)
        return '%s%s.Builder(name = "%s.%s.%s").build()' % (m.group(1), m.group(3), name, f, a)
    text = re.sub(r'(val __(\w+)(?:\s*:\s*' + D + r')?\s*=\s*)(' + D + r')\(\)', arg, text)
    if text != orig:
        open(path, 'w').write(text); return True
    return False


d = sys.argv[1]
ORIG = os.path.join(os.environ['GRAPHQL_ORIG'], 'type')
files = [f for f in os.listdir(d) if f.endswith('.kt') and os.path.exists(os.path.join(ORIG, f))]
siblings = {f[:-3].lower() for f in files}
print(sum(fix(os.path.join(d, f), siblings) for f in files), 'type holders fixed', file=sys.stderr)
