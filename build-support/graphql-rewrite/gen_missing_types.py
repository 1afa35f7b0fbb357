#!/usr/bin/env python3
"""Writes the input classes and enums of type/ that the recovered adapters use but the tree lacks.

Usage: gen_missing_types.py GRAPHQL_DIR   (after run_all.sh; writes only files that do not exist)
- X_InputAdapter.kt without X.kt: a data class with one field per value.F that toJson writes, typed off the
  adapter that writes it (the same reading as apollo_fieldtypes.py); an Optional field defaults to Absent.
- X_ResponseAdapter.kt of an enum without X.kt: the enum class Apollo generates. Hasura's X_select_column
  and X_update_column list the table's columns: the scalar fields (a *_comparison_exp) of X_bool_exp;
  the *_bool_and/_bool_or_arguments_columns ones its Boolean columns. SupportedVideoResolution takes the
  values of VideoGenerationResolution.
"""
import os, re, sys

HERE = os.path.dirname(os.path.abspath(__file__))
ns = {'__name__': 'fieldtypes'}
exec(open(os.path.join(HERE, 'apollo_fieldtypes.py')).read().split('root = sys.argv[1]')[0], ns)
ns2 = {'__name__': 'schematypes'}
exec(open(os.path.join(HERE, 'apollo_schematypes.py')).read().split('ORIG = ')[0], ns2)
type_of, receiver, aliases, CALL = ns['type_of'], ns['receiver'], ns['aliases'], ns['CALL']
gql_name = ns2['gql_name']

root = sys.argv[1]
tdir, adir = os.path.join(root, 'type'), os.path.join(root, 'type/adapter')
siblings = {f[:-3].lower() for f in os.listdir(tdir) if f.endswith('.kt')}


def fields_of(adapter):
    """[(field, type)] in the order toJson writes them"""
    text = open(adapter).read()
    ns['ADAPTER_ALIASES'].clear(); ns['ADAPTER_ALIASES'].update(aliases(text))
    facades = {a for a, r in aliases(text).items() if r == 'ApolloAdapters'} | {'ApolloAdapters'}
    out = []
    for m in CALL.finditer(text):
        t = type_of(receiver(text, m.start()), facades)
        if m.group(1) not in [f for f, _ in out]:
            out.append((m.group(1), t))
    return out


def input_class(name):
    fields = fields_of(os.path.join(adir, name + '_InputAdapter.kt'))
    lines = []
    for f, t in fields:
        if t is None:
            print('no type for', name, f, file=sys.stderr)
            t = 'Optional<Any?>'
        t = re.sub(r'\bOptional<', 'Optional<', t)
        lines.append('  val %s: %s%s,' % (f, t, ' = Optional.Absent' if t.startswith('Optional<') else ''))
    return ('package ai.leonardo.core.data.graphql.type\n\n'
            + ('import com.apollographql.apollo.api.Optional\n\n' if 'Optional<' in ''.join(lines) else '')
            + '/**\n * The GraphQL input object `%s`, as %s_InputAdapter writes it.\n'
              ' * A field that is Absent is left out of the request.\n */\ndata class %s(\n%s\n)\n') % (gql_name(name, siblings), name, name, '\n'.join(lines))


def columns(table, booleans=False):
    """the scalar columns of a Hasura table, from its X_bool_exp adapter"""
    a = os.path.join(adir, table + '_bool_exp_InputAdapter.kt')
    if not os.path.exists(a):
        return None
    out = []
    for f, t in fields_of(a):
        if t and re.search(r'_comparison_exp\b', t) and not f.startswith('_'):
            if not booleans or 'Boolean_comparison_exp' in t:
                out.append(f)
    return out


KEYWORDS = {'as', 'break', 'class', 'continue', 'do', 'else', 'false', 'for', 'fun', 'if', 'in', 'interface', 'is',
            'null', 'object', 'package', 'return', 'super', 'this', 'throw', 'true', 'try', 'typealias', 'typeof',
            'val', 'var', 'when', 'while', 'public', 'private', 'internal', 'protected', 'open', 'data', 'enum'}


def kotlin_name(v):
    """the enum entry for a raw value, as Apollo names it: name and ordinal clash with Enum's own members"""
    if v in ('name', 'ordinal'):
        return v + '_'
    return '`%s`' % v if v in KEYWORDS else v


def enum_class(name, values, doc):
    body = ''.join('  %s("%s"),\n' % (kotlin_name(v), v) for v in values)
    quoted = ',\n        '.join(', '.join('"%s"' % v for v in values[k:k + 6]) for k in range(0, len(values), 6))
    return ('package ai.leonardo.core.data.graphql.type\n\nimport com.apollographql.apollo.api.EnumType\n\n'
            '/**\n * %s\n */\nenum class %s(\n  val rawValue: String,\n) {\n%s'
            '  /** A value this build does not know. */\n  UNKNOWN__("UNKNOWN__"),\n  ;\n\n'
            '  companion object {\n    val type: EnumType = EnumType(\n      "%s",\n      listOf(\n        %s,\n      ),\n    )\n\n'
            '    @Deprecated("Use knownEntries instead")\n    fun knownValues(): Array<%s> = knownEntries.toTypedArray()\n\n'
            '    /** The constant whose rawValue is [rawValue], or UNKNOWN__. */\n'
            '    fun safeValueOf(rawValue: String): %s = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__\n\n'
            '    /** Every constant but UNKNOWN__. */\n    val knownEntries: List<%s>\n      get() = entries.filter { it != UNKNOWN__ }\n  }\n}\n') % (
        doc, name, body, gql_name(name, siblings), quoted, name, name, name)


def enum_values(name):
    if name == 'SupportedVideoResolution':
        src = open(os.path.join(tdir, 'VideoGenerationResolution.kt')).read()
        return [v for v in re.findall(r'^\s*(\w+)\("\w+"\),', src, re.M) if v != 'UNKNOWN__'], \
            'A video resolution that a model supports; the values of VideoGenerationResolution.'
    m = re.fullmatch(r'(\w+?)_(select|update)_column(?:_\w+_aggregate_bool_exp_(bool_and|bool_or)_arguments_columns)?', name)
    if m:
        cols = columns(m.group(1), booleans=bool(m.group(3)))
        table = m.group(1)[0].lower() + m.group(1)[1:]
        what = {None: 'columns', 'bool_and': 'Boolean columns for bool_and', 'bool_or': 'Boolean columns for bool_or'}[m.group(3)]
        doc = ('%s %s of table "%s"' % ('select' if m.group(2) == 'select' else 'update', what, table))
        return cols, doc
    return None, None


written = 0
for f in sorted(os.listdir(adir)):
    m = re.fullmatch(r'(\w+)_(InputAdapter|ResponseAdapter)\.kt', f)
    if not m or os.path.exists(os.path.join(tdir, m.group(1) + '.kt')):
        continue
    name = m.group(1)
    if m.group(2) == 'InputAdapter':
        text = input_class(name)
    else:
        values, doc = enum_values(name)
        if not values:
            print('no values for', name, file=sys.stderr); continue
        text = enum_class(name, values, doc)
    open(os.path.join(tdir, name + '.kt'), 'w').write(text)
    open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'generated.txt'), 'a').write(os.path.join('type', name + '.kt') + '\n')
    written += 1
print(written, 'type classes written', file=sys.stderr)
