#!/usr/bin/env python3
"""Third pass: the decompiler lost the generic types of input fields and operation variables (Optional<*>,
Optional<Order_by> where the adapter writes Order_by?). Apollo writes each field with an adapter chain
(X.obj().nullable().present()...), so the field's type is read off the chain that writes it.

Usage: apollo_fieldtypes.py GRAPHQL_DIR   (pairs type/adapter/X_InputAdapter.kt with type/X.kt and
adapter/Op_VariablesAdapter.kt with Op.kt)
"""
import os, re, sys

BASES = {'StringAdapter': 'String', 'NullableStringAdapter': 'String?', 'IntAdapter': 'Int',
         'NullableIntAdapter': 'Int?', 'DoubleAdapter': 'Double', 'NullableDoubleAdapter': 'Double?',
         'BooleanAdapter': 'Boolean', 'NullableBooleanAdapter': 'Boolean?', 'AnyAdapter': 'Any',
         'NullableAnyAdapter': 'Any?'}
FACADE_OBJ = 'ai.leonardo.core.data.graphql.adapter.ApolloAdapters'
MIN_FUN = {'a': 'list', 'b': 'nullable', 'c': 'obj', 'e': 'present'}
MIN_FIELD = {'a': 'StringAdapter', 'b': 'IntAdapter', 'c': 'DoubleAdapter', 'd': 'BooleanAdapter', 'e': 'AnyAdapter',
             'f': 'NullableStringAdapter', 'g': 'NullableDoubleAdapter', 'h': 'NullableIntAdapter',
             'i': 'NullableBooleanAdapter', 'j': 'NullableAnyAdapter'}
TOJSON = r'(?:toJson|x|g|Z|r|G|b|j|c|u|y)'
CALL = re.compile(r'\.\s*' + TOJSON + r'\(\s*writer,\s*customScalarAdapters,\s*\(?(?:`?value`?\.`?|`\$)(\w+)`?(?:\s+as\s+[\w.<>*?]+)?\s*\)?\s*\)', re.S)


ADAPTER_ALIASES = {}  # the import aliases of the adapter being read


def aliases(text):
    """alias -> real simple name, from the file's `import x.Y as Z` lines"""
    return {m.group(2): m.group(1).rsplit('.', 1)[1] for m in re.finditer(r'^import ([\w.]+) as (\w+)', text, re.M)}


def receiver(text, end):
    """the expression that ends just before text[end] (the '.' of .toJson)"""
    j = end
    while j > 0:
        c = text[j - 1]
        if c == ')':
            depth = 0
            while j > 0:
                j -= 1
                if text[j] == ')': depth += 1
                elif text[j] == '(':
                    depth -= 1
                    if depth == 0: break
        elif c.isalnum() or c in '_.':
            j -= 1
        elif c.isspace() and text[j:].lstrip().startswith('.'):
            j -= 1  # a chain that goes on on the next line
        else:
            break
    return text[j:end].strip()


def split_top(s):
    out, depth, start = [], 0, 0
    for k, c in enumerate(s):
        if c == '(': depth += 1
        elif c == ')': depth -= 1
        elif c == ',' and depth == 0:
            out.append(s[start:k]); start = k + 1
    out.append(s[start:])
    return [a.strip() for a in out if a.strip()]


def type_of(expr, facades):
    """the Kotlin type an adapter expression reads and writes: X.obj().nullable(), F.nullable(F.obj(X, false)), F.i"""
    expr = re.sub(r'\s+', '', expr)
    m = re.match(r'^([\w.]+?)(?:\.(\w+))?\((.*)\)$', expr)
    # facade call F.fn(inner, ...)
    fm = re.match(r'^(\w+)\.(\w+)\((.*)\)$', expr)
    if fm and fm.group(1) in facades and _balanced(fm.group(3)):
        fn = fm.group(2)
        fn = MIN_FUN.get(fn, fn) if len(fn) == 1 else fn
        args = split_top(fm.group(3))
        if not args:
            return None
        return wrap(type_of(args[0], facades), fn)
    # chain: trailing .fn(...) call
    k = _last_call(expr)
    if k is not None:
        head, fn, args = k
        return wrap(type_of(head, facades), fn)
    fm = re.match(r'^(\w+)\.(\w+)$', expr)
    if fm and fm.group(1) in facades:
        base = fm.group(2)
        base = MIN_FIELD.get(base, base) if len(base) == 1 else base
        return BASES.get(base)
    base = re.sub(r'^this@', '', expr.rsplit('.', 1)[-1])
    base = ADAPTER_ALIASES.get(base, base)
    if base in BASES:
        return BASES[base]
    if base.endswith('_InputAdapter') or base.endswith('_ResponseAdapter'):
        return base.rsplit('_', 1)[0]
    return None


def _balanced(s):
    d = 0
    for c in s:
        d += c == '('; d -= c == ')'
        if d < 0: return False
    return d == 0


def _last_call(expr):
    """expr == head.fn(args) with balanced args -> (head, fn, args)"""
    if not expr.endswith(')'):
        return None
    depth = 0
    for k in range(len(expr) - 1, -1, -1):
        if expr[k] == ')': depth += 1
        elif expr[k] == '(':
            depth -= 1
            if depth == 0:
                m = re.search(r'\.(\w+)$', expr[:k])
                if not m:
                    return None
                return expr[:m.start()], m.group(1), expr[k + 1:-1]
    return None


def wrap(t, fn):
    if t is None:
        return None
    if fn == 'obj':
        return t
    if fn == 'nullable':
        return t if t.endswith('?') else t + '?'
    if fn == 'list':
        return 'List<%s>' % t
    if fn == 'present':
        return 'Optional<%s>' % t
    return None


def norm(t, al):
    return re.sub(r'\b\w+\b', lambda m: al.get(m.group(0), m.group(0)), re.sub(r'\s+', '', t))


def retype(model, fields):
    text = open(model).read(); orig = text
    al = aliases(text)
    opt = [a for a, r in al.items() if r == 'Optional']
    plain = set(m.rsplit('.', 1)[1] for m in re.findall(r'^import ([\w.]+)[ \t]*$', text, re.M))
    # a name the file imports only under an alias is written with that alias
    render = {r: a for a, r in al.items() if r not in plain}
    for f, t in fields.items():
        m = re.search(r'(?:^\s*|\(\s*)(?:(?:public|override|internal) )*val `?%s`?\s*:\s*' % re.escape(f), text, re.M)
        if not m:
            continue
        # the declared type runs to the '=' or ',' outside its angle brackets (it may span lines)
        k, depth = m.end(), 0
        while k < len(text):
            c = text[k]
            if c == '<': depth += 1
            elif c == '>': depth -= 1
            elif depth == 0 and (c in '=,)' or (c == '\n' and not re.match(r'\s*[<>?]', text[k + 1:]))):
                break
            k += 1
        old = text[m.end():k]
        if norm(old, al) == norm(t, {}):
            continue
        tt = re.sub(r'\b\w+\b', lambda n: render.get(n.group(0), n.group(0)), t)
        text = text[:m.end()] + tt + (' ' if old.endswith((' ', '\n')) or re.match(r'\s', text[k - 1:k]) else '') + text[k:]
    if text != orig and re.search(r'\bOptional<', text) and not re.search(r'^import com\.apollographql\.apollo\.api\.Optional\s*$', text, re.M):
        im = list(re.finditer(r'^import .*\n', text, re.M))
        at = im[-1].end() if im else re.search(r'^package .*\n', text, re.M).end()
        text = text[:at] + ('' if im else '\n') + 'import com.apollographql.apollo.api.Optional\n' + text[at:]
    if text != orig:
        open(model, 'w').write(text); return True
    return False


root = sys.argv[1]
n = 0
pairs = []
for f in os.listdir(os.path.join(root, 'type/adapter')):
    if f.endswith('_InputAdapter.kt'):
        pairs.append((os.path.join(root, 'type/adapter', f), os.path.join(root, 'type', f[:-len('_InputAdapter.kt')] + '.kt')))
for f in os.listdir(os.path.join(root, 'adapter')):
    if f.endswith('_VariablesAdapter.kt'):
        pairs.append((os.path.join(root, 'adapter', f), os.path.join(root, f[:-len('_VariablesAdapter.kt')] + '.kt')))
ORIG = os.environ['GRAPHQL_ORIG']
for adapter, model in pairs:
    if not os.path.exists(model) or not os.path.exists(os.path.join(ORIG, os.path.relpath(model, root))):
        continue
    fields = {}
    atext = open(adapter).read()
    ADAPTER_ALIASES.clear(); ADAPTER_ALIASES.update(aliases(atext))
    facades = {a for a, r in aliases(atext).items() if r == 'ApolloAdapters'} | {'ApolloAdapters'}
    for m in CALL.finditer(atext):
        t = type_of(receiver(atext, m.start()), facades)
        if t:
            fields[m.group(1)] = t
    n += retype(model, fields)
print(n, 'models retyped', file=sys.stderr)
