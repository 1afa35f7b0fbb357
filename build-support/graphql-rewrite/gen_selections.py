#!/usr/bin/env python3
"""Rebuilds the *Selections objects (Apollo's compiled form of each document) from the operation documents.

Usage: gen_selections.py GRAPHQL_DIR   (rewrites selections/XSelections.kt and fragment/selections/FSelections.kt)

The decompiled Selections lost every field name and argument value, so each one is written anew from the
document in the operation's OPERATION_DOCUMENT: fields with their aliases and arguments (variables as
CompiledVariable, literals as Kotlin values), fragment spreads and inline fragments as CompiledFragment.
A field's type comes from the response model that reads it (the operation's or fragment's data classes):
built-in scalars by their Kotlin type, enums and object types by the type holder of type/ that bears the
name, and, where no holder is known, a named type built in place. Apollo only reads these lists for a
normalized cache; the names and arguments are exact, the types are as close as the models tell.
"""
import os, re, sys

root = sys.argv[1]
PKG = 'ai.leonardo.core.data.graphql'
tdir = os.path.join(root, 'type')
holders = {f[:-3] for f in os.listdir(tdir) if f.endswith('.kt')}


def holder_kind(name):
    """'enum' / 'object' / 'scalar' for a type/ holder with a `type` in its companion, else None"""
    if name not in holders:
        return None
    t = open(os.path.join(tdir, name + '.kt')).read()
    if not re.search(r'\bval type\b', t):
        return None
    if re.search(r'\benum class\b', t):
        return 'enum'
    if re.search(r'ObjectType|Builder\(name', t):
        return 'object'
    return 'scalar'


# ---- GraphQL document
TOKEN = re.compile(r'\s*(?:(\.\.\.)|([{}()\[\]:=!@$,])|("(?:\\.|[^"\\])*")|(-?\d+(?:\.\d+)?(?:[eE][-+]?\d+)?)|([_A-Za-z]\w*))')


def tokens(doc):
    pos, out = 0, []
    doc = doc.strip()
    while pos < len(doc):
        m = TOKEN.match(doc, pos)
        if not m or m.end() == pos:
            if doc[pos:].strip() == '':
                break
            raise ValueError('bad token at %r' % doc[pos:pos + 20])
        pos = m.end()
        kind = next(i for i in range(1, 6) if m.group(i) is not None)
        val = m.group(kind)
        if val != ',':
            out.append((kind, val))
    return out


class Parser:
    def __init__(self, toks):
        self.t, self.i = toks, 0

    def peek(self):
        return self.t[self.i][1] if self.i < len(self.t) else None

    def take(self, v=None):
        k, val = self.t[self.i]
        if v is not None and val != v:
            raise ValueError('expected %s got %s' % (v, val))
        self.i += 1
        return val

    def document(self):
        ops, frags = [], {}
        while self.i < len(self.t):
            w = self.take()
            if w == 'fragment':
                name = self.take(); self.take('on'); cond = self.take()
                frags[name] = (cond, self.selection_set())
            elif w in ('query', 'mutation', 'subscription'):
                name = self.take() if self.peek() not in ('(', '{') else None
                if self.peek() == '(':
                    depth = 0
                    while True:
                        v = self.take()
                        depth += v == '('; depth -= v == ')'
                        if depth == 0: break
                while self.peek() == '@':
                    self.take(); self.take()
                    if self.peek() == '(':
                        while self.take() != ')': pass
                ops.append((w, name, self.selection_set()))
            elif w == '{':
                self.i -= 1
                ops.append(('query', None, self.selection_set()))
        return ops, frags

    def selection_set(self):
        self.take('{')
        out = []
        while self.peek() != '}':
            if self.peek() == '...':
                self.take()
                if self.peek() == 'on':
                    self.take(); cond = self.take()
                    out.append(('inline', cond, self.selection_set()))
                else:
                    out.append(('spread', self.take()))
            else:
                name = self.take(); alias = None
                if self.peek() == ':':
                    self.take(); alias, name = name, self.take()
                args = []
                if self.peek() == '(':
                    self.take()
                    while self.peek() != ')':
                        an = self.take(); self.take(':'); args.append((an, self.value()))
                    self.take(')')
                while self.peek() == '@':
                    self.take(); self.take()
                    if self.peek() == '(':
                        while self.take() != ')': pass
                sel = self.selection_set() if self.peek() == '{' else None
                out.append(('field', alias, name, args, sel))
        self.take('}')
        return out

    def value(self):
        k, v = self.t[self.i]
        if v == '$':
            self.take(); return ('var', self.take())
        if v == '[':
            self.take(); items = []
            while self.peek() != ']':
                items.append(self.value())
            self.take(); return ('list', items)
        if v == '{':
            self.take(); items = []
            while self.peek() != '}':
                n = self.take(); self.take(':'); items.append((n, self.value()))
            self.take(); return ('object', items)
        self.take()
        if k == 3: return ('string', v)
        if k == 4: return ('number', v)
        if v in ('true', 'false', 'null'): return ('literal', v)
        return ('enum', v)


def kotlin_value(v):
    kind, x = v
    if kind == 'var': return 'CompiledVariable("%s")' % x
    if kind == 'list': return 'listOf(%s)' % ', '.join(kotlin_value(i) for i in x)
    if kind == 'object': return 'mapOf(%s)' % ', '.join('"%s" to %s' % (n, kotlin_value(i)) for n, i in x)
    if kind == 'string': return x.replace('$', "${'$'}")
    if kind == 'number': return x if '.' not in x and 'e' not in x.lower() else x
    if kind == 'literal': return x
    return '"%s"' % x  # an enum value is sent as its name


# ---- response models
def models(text):
    """{class name: {property: kotlin type}} of every data class in a file"""
    out = {}
    for m in re.finditer(r'data class (\w+)\s*\(', text):
        depth, k = 0, m.end() - 1
        for k in range(m.end() - 1, len(text)):
            depth += text[k] == '('; depth -= text[k] == ')'
            if depth == 0: break
        params = re.sub(r'//[^\n]*|/\*.*?\*/', '', text[m.end():k], flags=re.S)
        props, depth, start = {}, 0, 0
        parts = []
        for j, c in enumerate(params):
            if c in '<(': depth += 1
            elif c in '>)': depth -= 1
            elif c == ',' and depth == 0:
                parts.append(params[start:j]); start = j + 1
        parts.append(params[start:])
        for p in parts:
            pm = re.search(r'val\s+`?(\w+)`?\s*:\s*([^=]+?)\s*(?:=.*)?$', p.strip(), re.S)
            if pm:
                props[pm.group(1)] = re.sub(r'\s+', '', pm.group(2))
        out.setdefault(m.group(1), props)
    return out


SCALARS = {'String': 'GraphQLString', 'Int': 'GraphQLInt', 'Double': 'GraphQLFloat', 'Boolean': 'GraphQLBoolean'}


class Writer:
    def __init__(self, models, frags, parent):
        self.models, self.frags, self.parent = models, frags, parent
        self.lists, self.used, self.inline_types = [], set(), {}

    def compiled_type(self, kt, field):
        nn = not kt.endswith('?')
        kt = kt.rstrip('?')
        lm = re.fullmatch(r'List<(.*)>', kt)
        if lm:
            inner, cls = self.compiled_type(lm.group(1), field)
            t = '%s.list()' % inner
            self.used.add('list')
        else:
            name = kt.rsplit('.', 1)[-1]
            cls = name if name in self.models else None
            if name in SCALARS:
                t = SCALARS[name] + '.type'; self.used.add('type.' + SCALARS[name])
            elif holder_kind(name) in ('enum', 'object', 'scalar'):
                t = name + '.type'; self.used.add('type.' + name)
            elif cls:
                t = self.named('ObjectType', cls)
            else:
                t = self.named('CustomScalarType', 'Any' if name == 'Any' else name)
        if nn:
            t += '.notNull()'; self.used.add('notNull')
        return t, cls

    def named(self, kind, name):
        """a type with no holder in type/: built here once under the name the model gives it"""
        key = (kind, name)
        if key not in self.inline_types:
            v = '__type_' + re.sub(r'\W', '_', name)
            expr = ('ObjectType.Builder(name = "%s").build()' % name if kind == 'ObjectType'
                    else 'CustomScalarType("%s", "kotlin.Any")' % name)
            self.inline_types[key] = (v, expr)
            self.used.add(kind)
        return self.inline_types[key][0]

    def selections(self, sel, cls, path):
        """the list of sel (read by model class cls); nested lists are declared before -> list variable name"""
        props = self.models.get(cls, {}) if cls else {}
        items = []
        for s in sel:
            if s[0] == 'field':
                _, alias, name, args, sub = s
                kt = props.get(alias or name)
                if name == '__typename':
                    kt = kt or 'String'
                if kt is None:
                    kt = 'Any?' if sub is None else None
                t, sub_cls = self.compiled_type(kt, name) if kt else (self.named('ObjectType', name), None)
                b = 'CompiledField.Builder(\n      name = "%s",\n      type = %s\n    )' % (name, t)
                if alias:
                    b += '.alias("%s")' % alias
                if args:
                    self.used.update(('CompiledArgument', 'CompiledArgumentDefinition'))
                    if any('CompiledVariable' in kotlin_value(v) for _, v in args):
                        self.used.add('CompiledVariable')
                    b += '.arguments(listOf(\n%s\n    ))' % ',\n'.join(
                        '      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("%s.%s.%s").build()).value(%s).build()'
                        % (self.parent_type(path), name, an, kotlin_value(v)) for an, v in args)
                if sub is not None:
                    b += '.selections(%s)' % self.selections(sub, sub_cls, path + [alias or name])
                items.append(b + '.build()')
            elif s[0] == 'spread':
                cond = self.frags.get(s[1], ('Any', None))[0]
                self.used.add('CompiledFragment')
                self.used.add('fragsel.' + s[1])
                items.append('CompiledFragment.Builder(\n      typeCondition = "%s",\n      possibleTypes = listOf("%s")\n    )'
                             '.selections(%sSelections.__root).build()' % (cond, cond, s[1]))
            else:
                _, cond, sub = s
                self.used.add('CompiledFragment')
                sub_cls = None
                for p, kt in props.items():
                    if p.lower() == 'on' + cond.lower():
                        sub_cls = kt.rstrip('?')
                items.append('CompiledFragment.Builder(\n      typeCondition = "%s",\n      possibleTypes = listOf("%s")\n    )'
                             '.selections(%s).build()' % (cond, cond, self.selections(sub, sub_cls, path + ['on' + cond])))
        var = '__root' if not path else '__' + '_'.join(path)
        n = 1
        while any(v == var for v, _ in self.lists):
            n += 1; var = '__%s%d' % ('_'.join(path), n)
        self.lists.append((var, items))
        return var

    def parent_type(self, path):
        return self.parent if not path else path[-1]


def render(obj, w, doc_of, pkg):
    imports = {'com.apollographql.apollo.api.CompiledField', 'com.apollographql.apollo.api.CompiledSelection'}
    for u in w.used:
        if u.startswith('type.'):
            imports.add('%s.type.%s' % (PKG, u[5:]))
        elif u.startswith('fragsel.'):
            if pkg != PKG + '.fragment.selections':
                imports.add('%s.fragment.selections.%sSelections' % (PKG, u[8:]))
        elif u in ('list', 'notNull'):
            imports.add('com.apollographql.apollo.api.' + u)
        else:
            imports.add('com.apollographql.apollo.api.' + u)
    out = ['package %s\n\n' % pkg, ''.join('import %s\n' % i for i in sorted(imports)),
           '\n/**\n * The selections of %s, as Apollo compiles its document for a normalized cache: rebuilt from\n'
           ' * %s (the field types as its response models read them).\n */\nobject %sSelections {\n' % (obj, doc_of, obj)]
    for v, expr in w.inline_types.values():
        out.append('  private val %s = %s\n\n' % (v, expr))
    for var, items in w.lists:
        vis = '' if var == '__root' else 'private '
        body = ',\n'.join('    ' + i for i in items)
        out.append('  %sval %s: List<CompiledSelection> = listOf(\n%s\n  )\n\n' % (vis, var, body))
    return ''.join(out).rstrip('\n') + '\n}\n'


def document_of(text):
    m = re.search(r'OPERATION_DOCUMENT\s*(?::\s*(?:kotlin\.)?String)?\s*(?:get\(\)\s*)?=\s*((?:"""(?:.|\n)*?"""(?:\.trim\w*\(\))?|"(?:\\.|[^"\\])*"|\s*\+\s*)+)', text)
    if not m:
        return None
    src = m.group(1)
    if src.startswith('"""'):
        body = re.match(r'"""((?:.|\n)*?)"""', src).group(1)
        doc = '\n'.join(re.sub(r'^\s*\|', '', l) for l in body.split('\n'))
    else:
        doc = ''.join(re.findall(r'"((?:\\.|[^"\\])*)"', src)).replace('\\"', '"').replace('\\n', ' ')
    return doc.replace("${'$'}", '$').replace('\\$', '$')


written = []
all_frags, frag_models = {}, {}
ops = []
for f in sorted(os.listdir(root)):
    if not f.endswith('.kt'):
        continue
    text = open(os.path.join(root, f)).read()
    doc = document_of(text)
    if not doc:
        continue
    try:
        o, frags = Parser(tokens(doc)).document()
    except Exception as e:
        print('cannot parse', f, e, file=sys.stderr); continue
    all_frags.update(frags)
    ops.append((f[:-3], text, o, frags))

for name, text, o, frags in ops:
    if not o:
        continue
    kind, _, sel = o[0]
    w = Writer(models(text), all_frags, {'query': 'query_root', 'mutation': 'mutation_root'}.get(kind, kind))
    w.selections(sel, 'Data', [])
    path = os.path.join(root, 'selections', name + 'Selections.kt')
    open(path, 'w').write(render(name, w, name + '.OPERATION_DOCUMENT', PKG + '.selections'))
    written.append(path)

for fname, (cond, sel) in sorted(all_frags.items()):
    model = os.path.join(root, 'fragment', fname + '.kt')
    ms = models(open(model).read()) if os.path.exists(model) else {}
    w = Writer(ms, all_frags, cond)
    w.selections(sel, fname, [])
    path = os.path.join(root, 'fragment/selections', fname + 'Selections.kt')
    open(path, 'w').write(render(fname, w, 'the fragment %s of the operation documents' % fname, PKG + '.fragment.selections'))
    written.append(path)
print(len(written), 'selections written', file=sys.stderr)
