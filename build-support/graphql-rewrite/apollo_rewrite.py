#!/usr/bin/env python3
"""Rewrites the decompiled Apollo names of generated GraphQL code to Apollo 4.0.0 (com.apollographql.apollo.api).

Usage: apollo_rewrite.py FILE...   (rewrites in place; prints unknown facade members to stderr)
Steps per file: 1) map imports of invented/minified/apollo3 Apollo names to the real classes and rename their
uses; 2) turn calls on the Adapters facade (which Kotlin can't name) into the extension calls Apollo generates
(X.obj(false).nullable().present()); 3) R8 outline helpers of generated adapters back to their inlined form;
4) minified JsonReader/JsonWriter/Adapter members to the real ones.
"""
import os, re, sys, collections
GRAPHQL = os.environ['GRAPHQL_DIR']

A = 'com.apollographql.apollo.api.'
REAL_API = {'Adapter', 'CustomScalarAdapters', 'Optional', 'EnumType', 'ObjectType', 'InterfaceType', 'UnionType',
            'CustomScalarType', 'CompiledField', 'CompiledSelection', 'CompiledArgument', 'CompiledArgumentDefinition',
            'CompiledVariable', 'CompiledFragment', 'CompiledCondition', 'CompiledType', 'CompiledNamedType',
            'Query', 'Mutation', 'Operation', 'Fragment', 'Subscription', 'ApolloResponse', 'Executable',
            'StringAdapter', 'IntAdapter', 'DoubleAdapter', 'BooleanAdapter', 'AnyAdapter', 'LongAdapter',
            'NullableStringAdapter', 'NullableIntAdapter', 'NullableDoubleAdapter', 'NullableBooleanAdapter',
            'NullableAnyAdapter', 'present', 'nullable', 'list', 'obj', 'notNull', 'missingField', 'Error'}
# invented or minified packages that stand for Apollo's api package
FAKE_PKGS = {'rn', 'xn', 'vn', 'api', 'apollo', 'coroutine', 'graphql', 'graphqlapi', 'optional', 'json', 'em', 'im',
             'g7', 'k7', 'bo', 'km', 'U6', 'V8', 'Y6', 'Z8', 'C8', 'apolloapi', 'apollojson', 'runtime', 'schematypes',
             'graphqlruntime', 'graphqljson', 'app.optional', 'app.json', 'interop', 'selection', 'compiled',
             'compiledselections', 'compiledgraphql', 'com.apollographql.apollo3.api', 'com.apollographql.apollo3.api.json',
             'com.apollographql.apollo.api', 'com.apollographql.apollo.api.json', 'schema', 'enumtypes', 'cm'}
JSON = {'JsonReader', 'JsonWriter'}
FACADE = 'FACADE'; DEPRECATED = 'DEPRECATED'; JVMSTATIC = 'JVMSTATIC'; MISSING = 'MISSING'; DROP = 'DROP'
# minified or invented class names (full import) -> real name
CLASSES = {
    'CustomScalarAdapters': ['rn.m_2', 'xn.m_2', 'coroutine.n_2', 'em.o_2', 'g7.l_2', 'coroutine.ResponseCache',
                             'coroutine.ResponseAdapterCache', 'adapters.NetworkTransport', 'graphqlapi.NetworkTransport',
                             'api.NetworkTransport', 'app.network.ScalarAdapterRegistry', 'y8.l_2'],
    'json.JsonWriter': ['vn.g_2', 'bo.g_2', 'km.g_2', 'im.g_2', 'k7.g_2', 'Y6.g_2', 'C8.g_2', 'json.PresetAspectRatioSetting',
                        'graphqljson.PresetAspectRatioSetting', 'app.json.JsonStreamWriter'],
    'json.JsonReader': ['vn.f_2', 'bo.f_2', 'km.f_2', 'im.f_2', 'k7.f_2', 'Y6.f_2', 'C8.f_2', 'json.AppComponent',
                        'graphqljson.AppComponent', 'app.json.JsonStreamReader', 'serialization.AppComponent'],
    'Adapter': ['y8.a_2', 'rn.a_2', 'xn.a_2', 'em.a_2', 'coroutine.a_2', 'coroutine.JsonAdapter', 'adapters.BuildConfigFieldsProvider',
                'graphqlapi.BuildConfigFieldsProvider', 'api.BuildConfigFieldsProvider', 'graphqlapi.ResponseAdapter',
                'em.ResponseAdapter', 'app.network.ValueAdapter', 'g7.a_2', 'U6.a_2'],
    'Optional': ['rn.e0_2', 'xn.e0_2', 'g7.E_2', 'em.h0_2'],
    'Optional.Absent': ['rn.c0_2', 'xn.c0_2', 'g7.C_2', 'em.c0_2', 'em.f0_2'],
    'Optional.Present': ['y8.C_2', 'rn.d0_2', 'xn.d0_2', 'coroutine.f0_2', 'em.g0_2', 'g7.D_2', 'coroutine.OptionalPresent',
                         'adapters.GraphQlVariables', 'graphqlapi.GraphQlVariables', 'app.network.PresentOptional'],
    'EnumType': ['rn.w_2', 'em.s_2', 'rn.q_2', 'xn.q_2', 'xn.GraphQLEnumType', 'schema.GraphQLEnumType', 'enumtypes.GraphQLEnumType',
                 'graphqlapi.GraphQLEnumType', 'graphql.GraphQLEnumType', 'api.GraphQLEnumType', 'schematypes.GraphQLEnumType'],
    'CustomScalarType': ['rn.n_2', 'xn.n_2', 'V8.n_2', 'rn.SchemaType', 'graphqlapi.CustomType', 'schema.Initializer',
                         'api.SchemaType', 'apollo.SchemaType', 'graphqlapi.SchemaType'],
    'ObjectType': ['rn.z_2', 'xn.z_2', 'V8.z_2', 'U6.z_2', 'rn.PageItem2', 'graphqlapi.PageItem2', 'xn.GraphQLObjectType',
                   'graphqlruntime.GraphQLObjectType', 'graphqlapi.GraphQLObjectType', 'graphql.GraphQLObjectType',
                   'schematypes.GraphQLObjectType', 'api.GraphQLObjectType', 'apollo.ObjectSchemaType'],
    'CompiledField': ['rn.i_2', 'xn.i_2', 'em.j_2', 'compiled.Field', 'compiled.FieldSelection', 'fields.FieldSideEffects',
                      'compiledselections.FieldSelection', 'y8.h_2', 'rn.RootField', 'em.RootField', 'apollo.RootField',
                      'optional.Field', 'g7.Field', 'V8.Field'],
    'CompiledSelection': ['app.interop.h_2', 'interop.Selection', 'compiledgraphql.SelectionNode', 'h6.d0_2',
                          'selection.Selection', 'j5.CompiledSelection'],
    'CompiledArgumentDefinition': ['rn.g_2', 'xn.g_2'],
    'CompiledFragment': ['xn.j_2', 'compiled.Fragment'],
    'Query': ['rn.f0_2', 'xn.f0_2', 'coroutine.Query', 'em.Query', 'xn.Query', 'apollo.Query'],
    'Mutation': ['rn.x_2', 'xn.x_2', 'coroutine.Mutation', 'optional.Mutation', 'apollo.Mutation', 'api.Mutation', 'U6.Mutation'],
    'Operation.Data': ['rn.a0_2', 'xn.a0_2', 'coroutine.TypedNode', 'rn.ApiResponseData', 'apollo.ApiResponseData',
                       'em.OperationData', 'V8.OperationData', 'api.ResponseData'],
    'Fragment.Data': ['xn.s_2', 'rn.s_2'],
}
FACADES = ['y8.c_2', 'rn.c_2', 'xn.c_2', 'coroutine.c_2', 'em.c_2', 'g7.c_2', 'adapters.ErrorCode', 'graphqlapi.ErrorCode',
           'api.ErrorCode', 'app.network.ValueAdapters']
DEPRECATEDS = ['sv.c_2', 'app.lazy.c_2', 'fx.c_2', 'uv.KnownValuesMarker', 'app.graphql.util.KnownValuesMarker',
               'fx.StaticValuesAnnotation', 'app.lazy.MarkerAnnotation']
MISSINGS = ['fi.w_2', 'app.util2.b_2', 'app.common.throwMissingField', 'assertions.throwMissingField', 'app.util2.AppHelpers',
            'app.util2.Assertions', 'app.interop.missingField', 'app.util2.missingField', 'assertions.missingField',
            'fi.missingField']
target = {}
for real, olds in CLASSES.items():
    for o in olds:
        target[o] = A + real
for o in FACADES: target[o] = FACADE
for o in DEPRECATEDS: target[o] = DEPRECATED
for o in MISSINGS: target[o] = MISSING
target['annotations.StaticValuesAnnotation'] = JVMSTATIC
# kotlin.collections listOf under minified facades and invented function names
LISTOF_FACADES = ['r5.h2', 'app.lists.f_2', 'app.ui.compose2.E_2', 'app.core.util.ArrayUtils', 'app.lists.TraceUtils']
LISTOF_FUNS = ['collections.singletonListOf', 'lists.singletonListOf', 'lists.listOfElements', 'collections.listOfElements',
               'app.text.singletonListOf', 'app.text.listOfElements', 'collectionutils.listOfElements']
for o in LISTOF_FACADES: target[o] = 'LISTOF_FACADE'
for o in LISTOF_FUNS: target[o] = 'LISTOF_FUN'
target['maps.singletonMapOf'] = 'MAPOF_FUN'

# minified facade members: functions and fields (as in apollo-api 4 Adapters.kt, minus Float/Long/Upload)
MIN_FUN = {'a': 'list', 'b': 'nullable', 'c': 'obj', 'e': 'present'}
MIN_FIELD = {'a': 'StringAdapter', 'b': 'IntAdapter', 'c': 'DoubleAdapter', 'd': 'BooleanAdapter', 'e': 'AnyAdapter',
             'f': 'NullableStringAdapter', 'g': 'NullableDoubleAdapter', 'h': 'NullableIntAdapter',
             'i': 'NullableBooleanAdapter', 'j': 'NullableAnyAdapter'}
NAMED_FUN = {'present': 'present', 'optional': 'present', 'nullable': 'nullable', 'list': 'list', 'obj': 'obj',
             'inputObject': 'obj', 'objectAdapter': 'obj', 'inputAdapter': 'obj', 'wrapAdapter': 'obj',
             'adapterOf': 'obj', 'variable': 'present', 'presentJsonAdapter': 'present', 'adapter': 'obj',
             'wrapped': 'obj', 'listJsonAdapter': 'list', 'nonNullAdapter': 'nullable'}
# custom scalars have no mapping here: Apollo writes them with (Nullable)AnyAdapter
SCALAR_FIELDS = {'stringScalar', 'textScalarAdapter', 'numericScalarAdapter', 'numericScalar', 'uuidAdapter',
                 'float8Adapter', 'BigIntAdapter', 'bigintAdapter'}
NAMED_FIELD = {'stringAdapter': 'StringAdapter', 'string': 'StringAdapter', 'nullableString': 'NullableStringAdapter',
               'nullableStringAdapter': 'NullableStringAdapter', 'intAdapter': 'IntAdapter', 'int': 'IntAdapter',
               'nullableInt': 'NullableIntAdapter', 'nullableIntAdapter': 'NullableIntAdapter',
               'doubleAdapter': 'DoubleAdapter', 'double': 'DoubleAdapter', 'nullableDouble': 'NullableDoubleAdapter',
               'nullableDoubleAdapter': 'NullableDoubleAdapter', 'boolean': 'BooleanAdapter',
               'booleanAdapter': 'BooleanAdapter', 'nullableBooleanAdapter': 'NullableBooleanAdapter',
               'nullableBoolean': 'NullableBooleanAdapter', 'any': 'AnyAdapter', 'nullableAny': 'NullableAnyAdapter',
               'anyScalar': 'AnyAdapter', 'idScalar': 'StringAdapter', 'IdAdapter': 'StringAdapter',
               'idAdapter': 'StringAdapter', 'stringListAdapter': 'StringAdapter', 'rawStringAdapter': 'NullableStringAdapter',
               'nonNullBooleanAdapter': 'BooleanAdapter'}
unknown = collections.Counter()


def real_for(fq):
    """the real import for fq (or a marker), or None when fq is not an Apollo name"""
    if fq in target:
        return target[fq]
    pkg, _, s = fq.rpartition('.')
    if pkg.endswith('.Optional') and s in ('Present', 'Absent') and pkg[:-9] in FAKE_PKGS:
        return A + 'Optional.' + s
    if pkg not in FAKE_PKGS:
        return None
    if s == 'Adapters':
        return FACADE
    if s in JSON:
        return A + 'json.' + s
    if s in ('Present', 'Absent'):
        return A + 'Optional.' + s
    if s in REAL_API:
        return A + s
    if len(s) == 1 and s in MIN_FIELD:
        return A + MIN_FIELD[s]  # a value of the shrunk Adapters facade imported on its own
    return None


def split_args(text, i):
    """text[i] == '(' -> (list of args, index after ')')"""
    depth, start, args, j = 0, i + 1, [], i
    in_str = False
    while j < len(text):
        c = text[j]
        if in_str:
            if c == '\\': j += 1
            elif c == '"': in_str = False
        elif c == '"': in_str = True
        elif c in '([{': depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                args.append(text[start:j])
                return [a.strip() for a in args if a.strip() or len(args) > 1], j + 1
        elif c == ',' and depth == 1:
            args.append(text[start:j]); start = j + 1
        j += 1
    raise ValueError('unbalanced')


def rewrite_facade(text, name, minified, used):
    """name.member(args) / name.field -> extension calls and the real adapter vals"""
    pat = re.compile(r'(?<![\w.])' + re.escape(name) + r'\s*\.\s*(\w+)')
    out, pos = [], 0
    while True:
        m = pat.search(text, pos)
        if not m:
            out.append(text[pos:]); break
        out.append(text[pos:m.start()])
        mem, k = m.group(1), m.end()
        if k < len(text) and text[k] == '(':
            args, k2 = split_args(text, k)
            args = [rewrite_facade(a, name, minified, used) for a in args]
            fn = (MIN_FUN if len(mem) == 1 else NAMED_FUN).get(mem)
            if mem == 'notNull':
                fn = 'obj' if len(args) == 2 else 'nullable'
            if fn is None or not args:
                unknown[name + '.' + mem + '()'] += 1
                out.append(text[m.start():k2]); pos = k2; continue
            recv = args[0]
            if not re.fullmatch(r'[\w.()<>, ]*', recv) or ' ' in recv.replace(', ', ''):
                recv = '(' + recv + ')'
            rest = ', '.join(args[1:])
            used.add(fn)
            out.append('%s.%s(%s)' % (recv, fn, rest)); pos = k2
        else:
            f = MIN_FIELD.get(mem) if len(mem) == 1 else None
            if f is None:
                f = NAMED_FIELD.get(mem, mem if mem.endswith('Adapter') and mem in REAL_API else None)
            if f is None and mem in SCALAR_FIELDS:
                f = 'AnyAdapter' if re.match(r'\s*\.(nullable|list)\(', text[k:]) else 'NullableAnyAdapter'
            if f is None:
                unknown[name + '.' + mem] += 1
                out.append(text[m.start():k]); pos = k; continue
            used.add(f)
            out.append(f); pos = k
    return ''.join(out)



# The project's stand-in for Apollo's Adapters file facade (see ApolloAdapters.kt), and R8's short member names
# that ShortApolloNames.kt keeps callable, so that the decompiled lines stay as they are.
SHIM = True
SHIM_PKG = 'ai.leonardo.core.data.graphql.adapter'
FACADE_NAME = 'ApolloAdapters'
FACADE_OBJ = SHIM_PKG + '.' + FACADE_NAME
SHIM_NAME = ['d0', 'S', 'O', 'k0', 'h0']          # JsonWriter.name(String)
SHIM_VALUE = ['m0', 'r0', 'Y', 'b0']              # JsonWriter.value(String)
SHIM_SELECT = ['I0', 'F0', 'm0', 'o0']            # JsonReader.selectName(List<String>)
SHIM_TOJSON = ['x', 'g', 'Z', 'r', 'G', 'b', 'j', 'c', 'u', 'y']  # Adapter.toJson(writer, customScalarAdapters, value)
OBJ_FUNS = {'list', 'nullable', 'obj', 'present'}
OBJ_FIELDS = {'StringAdapter', 'IntAdapter', 'DoubleAdapter', 'BooleanAdapter', 'AnyAdapter', 'NullableStringAdapter',
              'NullableIntAdapter', 'NullableDoubleAdapter', 'NullableBooleanAdapter', 'NullableAnyAdapter'}
# project classes the generated code names by their GraphQL spelling: an import alias keeps that spelling
PROJECT_ALIASES = {'order_by': ('ai.leonardo.core.data.graphql.type.Order_by', 'order_by'),
                   'order_by_ResponseAdapter': ('ai.leonardo.core.data.graphql.type.adapter.Order_by_ResponseAdapter', 'order_by_ResponseAdapter'),
                   'uuid_comparison_exp': ('ai.leonardo.core.data.graphql.type.Uuid_comparison_exp', 'uuid_comparison_exp'),
                   'timestamptz_comparison_exp': ('ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp', 'timestamptz_comparison_exp')}


def rewrite_facade_obj(text, name):
    """name.member -> the member of ApolloAdapters that it stands for; members the object has stay"""
    def one(m):
        mem = m.group(1)
        k = m.end()
        call = k < len(text) and text[k] == '('
        if call:
            args = split_args(text, k)[0]
            if len(args) == 2 and args[1] in ('true', 'false') and mem not in ('obj', 'c', 'notNull'):
                return '%s.%s' % (name, 'obj')  # (adapter, buffered) is obj, whatever the invented name
            if mem in OBJ_FUNS or (SHIM and mem in MIN_FUN):
                return m.group(0)
            if mem == 'notNull':
                fn = 'obj' if len(args) == 2 else 'nullable'
            else:
                fn = (MIN_FUN if len(mem) == 1 else NAMED_FUN).get(mem)
        else:
            if mem in OBJ_FIELDS or (SHIM and mem in MIN_FIELD):
                return m.group(0)
            fn = MIN_FIELD.get(mem) if len(mem) == 1 else None
            if fn is None:
                fn = NAMED_FIELD.get(mem)
            if fn is None and mem in SCALAR_FIELDS:
                fn = 'AnyAdapter' if re.search(r'\.\s*(?:nullable|list|a|b)\(\s*$', text[:m.start()]) else 'NullableAnyAdapter'
        if fn is None:
            unknown[name + '.' + mem] += 1
            return m.group(0)
        return '%s.%s' % (name, fn)
    return re.sub(r'(?<![\w.])' + re.escape(name) + r'\s*\.\s*(\w+)', one, text)


# project classes the generated code names by their GraphQL spelling
PROJECT_RENAMES = {'(?<=[<:])order_by|(?<=: )order_by': 'Order_by', 'order_by_ResponseAdapter': 'Order_by_ResponseAdapter',
                   'uuid_comparison_exp': 'Uuid_comparison_exp', 'timestamptz_comparison_exp': 'Timestamp_comparison_exp'}
KEEP_PREFIXES = ('ai.leonardo.', 'com.apollographql.apollo.', 'kotlin', 'java', 'android')
OUTLINE_SKIP = {'obj', 'list', 'nullable', 'present', 'toJson', 'fromJson', 'safeValueOf', 'listOf', 'missingField'}


def rewrite_outlines(text, facades=()):
    """R8 outline helpers of generated adapters back to the code Apollo generates inline"""
    pat = re.compile(r'(?<![\w.])((?:[A-Za-z]\w*\.)*?(\w+))\(')
    out, pos = [], 0
    while True:
        m = pat.search(text, pos)
        if not m:
            out.append(text[pos:]); break
        try:
            args, end = split_args(text, m.end() - 1)
        except ValueError:
            out.append(text[pos:]); break
        q, mem = m.group(1), m.group(2)
        rep = None
        if args[:4] == ['reader', '"reader"', 'customScalarAdapters', '"customScalarAdapters"']:
            if len(args) == 5:
                rep = 'IllegalStateException(%s)' % args[4]
            elif len(args) == 4:
                rep = 'reader.nextString()!!'
                if text[end:end + 2] == '!!':
                    end += 2
        elif '.' in q and mem not in OUTLINE_SKIP and q.split('.')[-2][:1].isupper() \
                and all(p[:1].islower() for p in q.split('.')[:-2]) and q.split('.')[-2] not in facades:
            holder = q.split('.')[-2]
            is_adapter = lambda a: re.fullmatch(r'[\w.]*Adapter', a) or (a.split('.')[0] in facades and re.fullmatch(r'\w+\.\w+', a))
            if len(args) == 2 and args[1] == 'false' and is_adapter(args[0]) and holder != args[0]:
                rep = '%s.obj(false).nullable().present()' % args[0]
            elif len(args) == 1 and is_adapter(args[0]) and re.match(r'\s*\.\s*\w+\(\s*writer', text[end:]) \
                    and holder != args[0] and not holder.endswith('Adapter'):
                kind = 'obj()' if args[0].endswith('_InputAdapter') else 'list()'
                rep = '%s.%s.nullable().present()' % (args[0], kind)
        if rep is None:
            out.append(text[pos:m.end()]); pos = m.end(); continue
        out.append(text[pos:m.start()] + rep); pos = end
    return ''.join(out)


def outside_strings(text, fn):
    """applies fn to the text outside string literals (the GraphQL documents keep the schema's names)"""
    parts = re.split(r'("(?:\\.|[^"\\\n])*")', text)
    return ''.join(p if i % 2 else fn(p) for i, p in enumerate(parts))


ORIG = os.environ['GRAPHQL_ORIG']


def from_first_commit(path):
    """only the recovered files are rewritten: files the project wrote new (ApolloAdapters.kt...) stay as written"""
    return os.path.exists(os.path.join(ORIG, os.path.relpath(os.path.abspath(path), GRAPHQL)))


def alias_line(real, s):
    """the import line that names real as s"""
    return 'import %s%s' % (real, '' if real.rsplit('.', 1)[1] == s else ' as ' + s)


def rewrite(path):
    if not from_first_commit(path):
        return False
    text = open(path).read()
    orig = text
    pkg = re.search(r'^package ([\w.]+)', text, re.M)
    pkg = pkg.group(1) if pkg else ''
    add_lines = []  # import lines to add (alias or plain)
    code = strip_comments(text)
    for old, (real, name) in PROJECT_ALIASES.items():
        if re.search(r'(?<![\w.])' + old + r'\b', code):
            if re.search(r'(?<![\w.])' + real.rsplit('.', 1)[1] + r'\b', code):
                text = outside_strings(text, lambda t: re.sub(r'(?<![\w.])' + old + r'\b', real.rsplit('.', 1)[1], t))
            else:
                add_lines.append('import %s as %s' % (real, name))
    imports = list(re.finditer(r'^import ([\w.]+)(?: as (\w+))?[ \t]*;?[ \t]*$', text, re.M))
    line_repl = {}  # import match -> new line (None drops it)
    facades, missing_alias, renames, renames_calls = [], [], {}, []
    aliases = {}  # name used in the body -> real fq
    for m in imports:
        fq, alias = m.group(1), m.group(2)
        r = real_for(fq)
        if r is None:
            continue
        s = alias or fq.rsplit('.', 1)[1]
        short = fq.rsplit('.', 1)[1]
        if r == FACADE:
            line_repl[m] = alias_line(FACADE_OBJ, s)
            facades.append((s, short != 'Adapters' and re.fullmatch(r'[a-z]_\d', short) is not None))
        elif r == DEPRECATED:
            line_repl[m] = None
            renames['@' + s] = '@Deprecated("Use knownEntries instead")'
        elif r == JVMSTATIC:
            line_repl[m] = alias_line('kotlin.jvm.JvmStatic', s)
        elif r == MISSING:
            if re.search(r'(?<![\w.])' + re.escape(s) + r'\(reader\b', text):
                line_repl[m] = alias_line(A + 'missingField', s)
            else:
                line_repl[m] = None
            missing_alias.append(s)
        elif r == 'LISTOF_FACADE':
            line_repl[m] = None
            renames_calls.append((r'(?<![\w.])' + re.escape(s) + r'\.\w+\(', 'listOf('))
        elif r == 'LISTOF_FUN':
            # an aliased import hides the function's own name, which the other passes write
            line_repl[m] = alias_line('kotlin.collections.listOf', s) + '\nimport kotlin.collections.listOf'
        elif r == 'MAPOF_FUN':
            line_repl[m] = alias_line('kotlin.collections.mapOf', s) + '\nimport kotlin.collections.mapOf'
        else:
            line_repl[m] = alias_line(r, s)
            aliases[s] = r
    if not line_repl and not add_lines and not re.search(r'(?<![\w.])(rn|vn|xn|api|apollo|json)\.[A-Z]', text):
        return False
    for m in reversed(imports):
        if m in line_repl:
            new = line_repl[m]
            if new == m.group(0).rstrip(' \t;') or new == m.group(0):
                continue
            if new is None:
                text = text[:m.start()] + text[m.end() + 1:]
            else:
                text = text[:m.start()] + new + text[m.end():]
    for p_, r_ in renames_calls:
        text = re.sub(p_, r_, text)
    new_imports = set()
    # facades written with their package in the body go through the project's facade object
    for q in set(re.findall(r'(?<![\w.])((?:rn|xn|api|apollo|coroutine|graphql|em|g7|optional|graphqlapi)\.(?:Adapters|c_2))\.', text)):
        text = re.sub(r'(?<![\w.])' + re.escape(q) + r'\.', FACADE_NAME + '.', text)
        new_imports.add(FACADE_OBJ)
        facades.append((FACADE_NAME, True))
    for s, minified in facades:
        text = rewrite_facade_obj(text, s)
    text = re.sub(r'(?<![\w.])(?:[a-z]\w*\.)*[A-Za-z]\w?\d?_\d\.\w+\((reader), ("[^"]*")\)', r'missingField(\1, \2)', text)
    # R8's outline of JsonWriter.writeAny (a JSON scalar written as it is), under a minified name
    if re.search(r'^import com\.launchdarkly\.sdk\.android\.a1_2$', text, re.M) and re.search(r'(?<![\w.])a1_2\.\w+\(writer, ', text):
        text = re.sub(r'(?<![\w.])a1_2\.\w+\(writer, ', 'writer.writeAny(', text)
        text = re.sub(r'^import com\.launchdarkly\.sdk\.android\.a1_2\n', '', text, flags=re.M)
        new_imports.add(A + 'json.writeAny')
    for s in missing_alias:
        text = re.sub(r'(?<![\w.])' + re.escape(s) + r'\.\w+\((reader), ', r'missingField(\1, ', text)
        if 'missingField(' in text:
            new_imports.add(A + 'missingField')
    for old, new in renames.items():
        text = re.sub(re.escape(old) + r'(?![\w(])', new, text)
    absent = [s for s, r in aliases.items() if r.endswith('Optional.Absent')] + ['Absent']
    for s in absent:
        text = re.sub(r'(?<![\w.])' + re.escape(s) + r'\.[a-z]\b(?![(\w])', s, text)
    text = rewrite_outlines(text, {f for f, _ in facades} | {FACADE_NAME})
    # names written with their package in the body
    def qual(m):
        r = real_for(m.group(1) + m.group(2))
        if r is None or r.isupper() or not r.startswith(A):
            return m.group(0)
        new_imports.add(r)
        return r.rsplit('.', 1)[1]
    text = ''.join(l if l.startswith('import ') else
                   re.sub(r'(?<![\w.])((?:[a-zA-Z]\w*\.)+?)([A-Z]\w*|[a-z]{1,2}\d?_\d)\b', lambda m: qual(m) if m.group(1)[:-1] in FAKE_PKGS else m.group(0), l)
                   for l in text.splitlines(True))
    present = [s for s, r in aliases.items() if r.endswith('Optional.Present')] + ['Present', 'Optional.Present']
    # Apollo's PresentAdapter takes an Optional.Present<T>: where the file writes through it, `is Present<*>`
    # would not smart-cast the field to that type
    if re.search(r'\.present\(\)', text):
        for s in present:
            text = re.sub(r'\bis ' + re.escape(s) + r'<\*>', 'is ' + s, text)
    for s in present:
        text = re.sub(r'\(\s*(`?value`?\.`?\w+`?)\s+as\s+' + re.escape(s) + r'(?:<(?:[^<>]|<(?:[^<>]|<[^<>]*>)*>)*>)?\??\s*\)', r'\1', text)
        text = re.sub(r'(`?value`?\.`?\w+`?)\s+as\s+' + re.escape(s) + r'(?:<(?:[^<>]|<(?:[^<>]|<[^<>]*>)*>)*>)?\??', r'\1', text)
    text = generic_members(text, new_imports, aliases, pkg)
    # import what the text now names
    for s in ('Present', 'Absent'):
        if re.search(r'(?<![\w.])' + s + r'\b', text) and not re.search(r'^import .*\b' + s + r'$', text, re.M):
            new_imports.add(A + 'Optional.' + s)
    if 'missingField(' in text and not any(r.endswith('.missingField') for r in aliases.values()):
        new_imports.add(A + 'missingField')
    for ext in ('present', 'nullable', 'list', 'obj'):
        if re.search(r'[\w)]\s*\.' + ext + r'\((?:false|true)?\)', text):
            new_imports.add(A + ext)
    for name in ('CustomScalarAdapters', 'Adapter', 'Optional'):
        if re.search(r'(?<![\w.`])' + name + r'\b(?![(.])', strip_strings(re.sub(r'^import .*$', '', text, flags=re.M))):
            new_imports.add(A + name)
    body = re.sub(r'^import .*$', '', text, flags=re.M)
    for m in list(re.finditer(r'^import ([\w.]+)[ \t]*;?[ \t]*\n', text, re.M))[::-1]:
        fq = m.group(1)
        if not fq.startswith(KEEP_PREFIXES) and not re.search(r'(?<![\w.])' + fq.rsplit('.', 1)[1] + r'\b', body):
            text = text[:m.start()] + text[m.end():]
    plain = set(re.findall(r'^import ([\w.]+)[ \t]*;?[ \t]*$', text, re.M))
    add = ['import %s\n' % i for i in new_imports if i not in plain and i.rsplit('.', 1)[0] != pkg]
    add += [l + '\n' for l in add_lines if l not in text]
    if add:
        # new lines go after the file's own imports: the lines already there stay as they are
        im = list(re.finditer(r'^import .*\n', text, re.M))
        at = im[-1].end() if im else re.search(r'^package .*\n', text, re.M).end()
        text = text[:at] + ('' if im else '\n') + ''.join(sorted(set(add))) + text[at:]
    if text != orig:
        open(path, 'w').write(text)
        return True
    return False


def strip_comments(text):
    text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
    return strip_strings(re.sub(r'//[^\n]*', '', text))


def strip_strings(text):
    return re.sub(r'"(?:\\.|[^"\\\n])*"', '""', text)


def generic_members(text, new_imports, aliases, pkg):
    """minified members of JsonReader/JsonWriter/Adapter, recognised by their stereotyped arguments. The short
    names that ShortApolloNames.kt defines stay (SHIM); the others become the real members."""
    reader_names = [s for s, r in aliases.items() if r.endswith('json.JsonReader')] + ['JsonReader']
    for s in reader_names:
        if re.search(r'\bwriter:\s*' + s + r'\b', text):
            text = re.sub(r'(\bwriter:\s*)' + s + r'\b', r'\1JsonWriter', text)
            new_imports.add(A + 'json.JsonWriter')
    keep = lambda names: ''.join(r'(?!%s\()' % n for n in (names if SHIM else ()))
    text = re.sub(r'\b(writer)\.(?!name\b|value\b)' + keep(SHIM_NAME) + r'\w+\((?="[^"]*"\))', r'\1.name(', text)
    text = re.sub(r'\b(writer)\.(?!name\b|value\b)' + keep(SHIM_VALUE) + r'\w+\((?=`?value`?\.rawValue\))', r'\1.value(', text)
    text = re.sub(r'\b(reader)\.(?!selectName\b)' + keep(SHIM_SELECT) + r'\w+\((?=RESPONSE_NAMES\))', r'\1.selectName(', text)
    text = re.sub(r'\.(?!toJson\b|fromJson\b|name\b)' + keep(SHIM_TOJSON) + r'(\w+)\((?=writer,\s*customScalarAdapters\b)', '.toJson(', text)
    text = re.sub(r'\.(?!toJson\b|fromJson\b|selectName\b|name\b)(\w+)\((?=reader,\s*customScalarAdapters\))', '.fromJson(', text)
    # reader.x() standing alone on its line rewinds; used as a value it reads the next string
    text = re.sub(r'^(\s*)reader\.(?!rewind\b|nextString\b|hasNext\b|beginObject\b|endObject\b|skipValue\b)\w+\(\)\s*$',
                  r'\1reader.rewind()', text, flags=re.M)
    text = re.sub(r'\breader\.(?!rewind\b|nextString\b|hasNext\b|beginObject\b|endObject\b|beginArray\b|endArray\b|skipValue\b|nextName\b|nextInt\b|nextDouble\b|nextBoolean\b|nextLong\b|nextNull\b|peek\b)\w\w?\(\)(!!)?',
                  'reader.nextString()!!', text)
    if SHIM and pkg != SHIM_PKG:
        body = strip_strings(re.sub(r'^import .*$', '', text, flags=re.M))
        for names, pat in ((SHIM_NAME, r'\bwriter\.(%s)\("'), (SHIM_VALUE, r'\bwriter\.(%s)\(`?value`?\.rawValue\)'),
                           (SHIM_SELECT, r'\breader\.(%s)\(RESPONSE_NAMES\)'), (SHIM_TOJSON, r'\.(%s)\(\s*writer,\s*customScalarAdapters\b')):
            for n in set(re.findall(pat % '|'.join(names), text)):
                new_imports.add(SHIM_PKG + '.' + n)
    return text


if __name__ == '__main__':
    n = 0
    for p in sys.argv[1:]:
        try:
            n += rewrite(p)
        except Exception as e:
            print('FAILED', p, e, file=sys.stderr)
    print('rewrote', n, 'files', file=sys.stderr)
    for k, v in unknown.most_common():
        print('unknown member', v, k, file=sys.stderr)
