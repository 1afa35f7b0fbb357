#!/usr/bin/env python3
"""Second pass over generated operations (ai/leonardo/core/data/graphql/*.kt): what the decompiler lost.

Sets the operation's supertype from its document (Query<X.Data> / Mutation<X.Data>), its Data's supertype
(Query.Data / Mutation.Data), adapter(): Adapter<Data>, and rootField() back to the field Apollo builds
(CompiledField.Builder("data", root type).selections(__root).build()); writer parameters typed JsonWriter.
"""
import os, re, sys

A = 'com.apollographql.apollo.api.'


ORIG = os.environ['GRAPHQL_ORIG']


def fix(path):
    if not os.path.exists(os.path.join(ORIG, path)):
        return False  # a file the project wrote new
    text = open(path).read(); orig = text
    cls = re.search(r'^(?:data )?class (\w+)\(', text, re.M)
    doc = re.search(r'OPERATION_DOCUMENT[^"]*"\s*(query|mutation)\b', text, re.S)
    if not cls or not doc:
        return False
    name, kind = cls.group(1), doc.group(1).capitalize()
    other = 'Query' if kind == 'Mutation' else 'Mutation'
    al = {m.group(2): m.group(1) for m in re.finditer(r'^import ([\w.]+) as (\w+)', text, re.M)}
    alt = lambda *reals: ''.join('|' + re.escape(a) for a, r in al.items() if r.rsplit('.', 1)[1] in reals or r in reals)
    text = re.sub(r'^(\)\s*:\s*)(?:Query|Mutation|Operation|CacheableQuery|DowngradeInfo' + alt('Query', 'Mutation', 'Operation') + r')\b(?:<[\w.]+>)?(\s*\{)',
                  r'\g<1>%s<%s.Data>\2' % (kind, name), text, count=1, flags=re.M)
    text = re.sub(r'(\)\s*:\s*)(?:(?:Operation|Query|Mutation)\.Data' + alt(A + 'Operation.Data', A + 'Query.Data', A + 'Mutation.Data') + r')\b(?:<\w+>)?(?!\w)', r'\1%s.Data' % kind, text)
    text = re.sub(r'(fun adapter\(\):\s*)(?:Adapter' + alt('Adapter') + r')\b(?!<)', r'\1Adapter<Data>', text)
    text = re.sub(r'(\bwriter:\s*)(?:JsonReader' + alt('JsonReader') + r')\b', r'\1JsonWriter', text)
    # rootField: the decompiled body reads the root type and the selections and returns an empty field
    m = re.search(r'^(\s*)(?:override )?fun rootField\(\): \w+ \{\n(.*?)^\1\}\n', text, re.M | re.S)
    if m:
        body = m.group(2)
        t = re.search(r'(\w+_root)\.type', body); sel = re.search(r'(\w+Selections)\.__root', body)
        if t and sel:
            ind = m.group(1)
            new = ('%soverride fun rootField(): CompiledField = CompiledField.Builder(\n%s  name = "data",\n%s  type = %s.type\n'
                   '%s)\n%s.selections(selections = %s.__root)\n%s.build()\n') % (ind, ind, ind, t.group(1), ind, ind, sel.group(1), ind)
            text = text[:m.start()] + new + text[m.end():]
    text = re.sub(r'^(\s*)fun rootField\(\)', r'\1override fun rootField()', text, flags=re.M)
    need = {A + kind, A + 'Adapter', A + 'CompiledField', A + 'json.JsonWriter'}
    if '.obj(' in text:
        need.add(A + 'obj')
    existing = set(re.findall(r'^import ([\w.]+)[ \t]*;?[ \t]*$', text, re.M))
    body = re.sub(r'^import .*$', '', text, flags=re.M)
    keep = []
    for line in re.findall(r'^import .*\n', text, re.M):
        fq = line.split()[1].rstrip(';')
        s = line.split()[3] if len(line.split()) > 3 and line.split()[2] == 'as' else fq.rsplit('.', 1)[1]
        if fq.startswith(A) and s[0].isupper() and not re.search(r'(?<![\w.])' + s + r'\b', body):
            continue  # no longer used (Operation, JsonReader, the other kind)
        if not fq.startswith(('ai.leonardo.', A, 'kotlin', 'java')) and not re.search(r'(?<![\w.])' + s + r'\b', body):
            continue
        keep.append(line)
    keep += ['import %s\n' % i for i in need if i not in existing and (i.endswith('.obj') or re.search(r'(?<![\w.])' + i.rsplit('.', 1)[1] + r'\b', body))]
    im = list(re.finditer(r'^import .*\n', text, re.M))
    text = text[:im[0].start()] + ''.join(sorted(set(keep), key=lambda l: l.rstrip(';\n'))) + re.sub(r'^import .*\n', '', text[im[0].start():], flags=re.M)
    if text != orig:
        open(path, 'w').write(text); return True
    return False


print(sum(fix(p) for p in sys.argv[1:]), 'operations rewritten', file=sys.stderr)
