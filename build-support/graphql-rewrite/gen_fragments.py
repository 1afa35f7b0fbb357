#!/usr/bin/env python3
"""Writes the fragment classes that only their response adapters hold (fragment/XImpl_ResponseAdapter.kt
without fragment/X.kt): the data class Apollo generates for a fragment, its nested classes one per adapter
object, each field typed by the local that fromJson fills (non-null where a missing field throws).

Usage: gen_fragments.py FRAGMENT_DIR
"""
import os, re, sys

PKG = 'ai.leonardo.core.data.graphql.fragment'


def split_top(s):
    out, depth, start = [], 0, 0
    for k, c in enumerate(s):
        if c in '([<{': depth += 1
        elif c in ')]>}': depth -= 1
        elif c == ',' and depth == 0:
            out.append(s[start:k]); start = k + 1
    out.append(s[start:])
    return [a.strip() for a in out if a.strip()]


def short(t, top):
    """drops the package and the top class from the nested names"""
    t = t.replace(PKG + '.', '')
    return re.sub(r'\b' + top + r'\.', '', t)


def classes_of(text, top):
    """{path: [(field, type)]} where path is the class under the fragment ('' for the fragment itself)"""
    out = {}
    for m in re.finditer(r'object \w+\s*:\s*\w+<(?:%s\.)?(%s(?:\.\w+)*)>\s*\{' % (re.escape(PKG), top), text):
        path = m.group(1)
        body = text[m.end():]
        nxt = re.search(r'^\s*object \w+\s*:', body, re.M)
        body = body[:nxt.start()] if nxt else body
        ret = re.search(r'return\s+(?:%s\.)?%s\(' % (re.escape(PKG), re.escape(path)), body)
        if not ret:
            print('no constructor call for', path, file=sys.stderr); continue
        depth, k = 0, ret.end() - 1
        for k in range(ret.end() - 1, len(body)):
            depth += body[k] == '('; depth -= body[k] == ')'
            if depth == 0: break
        args = split_top(re.sub(r'//[^\n]*', '', body[ret.end():k]))
        decl = {v: t for v, t in re.findall(r'\bvar (\w+):\s*([^=\n]+?)\s*=\s*null', body)}
        vals = {v: e for v, e in re.findall(r'\bval (\w+)\s*=\s*([\w.]+?)\.fromJson\(', body)}
        fields = []
        for a in args:
            nm = re.match(r'`?(\w+)`?\s*=\s*(.*)$', a, re.S)
            name, expr = (nm.group(1), nm.group(2)) if nm else (None, a)
            var = re.match(r'(\w+)', expr).group(1)
            name = name or var.lstrip('_')
            required = bool(re.search(r'\?:\s*[\w.]+\(reader,\s*"', expr)) or \
                bool(re.search(r'if \(%s == null\)\s*[\w.]+\(reader,' % re.escape(var), body))
            if var in decl:
                t = decl[var].strip()
                t = t[:-1] if required and t.endswith('?') else t
            elif var in vals:
                t = vals[var].split('_ResponseAdapter.')[-1]
            else:
                print('no type for', path, name, file=sys.stderr); t = 'Any?'
            fields.append((name, short(t, top)))
        out[path] = fields
    return out


def render(top, classes):
    def cls(path, indent):
        name = path.rsplit('.', 1)[-1]
        fields = classes.get(path, [])
        kids = sorted(p for p in classes if p.rsplit('.', 1)[0] == path and p != path)
        sup = ' : Fragment.Data' if path == top else ''
        pad = '  ' * indent
        s = '%sdata class %s(\n%s\n%s)%s' % (pad, name, '\n'.join('%s  val %s: %s,' % (pad, f if f != 'public' else '`public`', t)
                                                                  for f, t in fields), pad, sup)
        if kids:
            s += ' {\n' + '\n\n'.join(cls(k, indent + 1) for k in kids) + '\n%s}' % pad
        return s
    return cls(top, 0) + '\n'


d = sys.argv[1]
for f in sorted(os.listdir(d)):
    m = re.fullmatch(r'(\w+)Impl_ResponseAdapter\.kt', f)
    if not m or os.path.exists(os.path.join(d, m.group(1) + '.kt')):
        continue
    top = m.group(1)
    classes = classes_of(open(os.path.join(d, f)).read(), top)
    if top not in classes:
        print('no fragment class in', f, file=sys.stderr); continue
    text = ('package %s\n\nimport com.apollographql.apollo.api.Fragment\n\n/**\n * The data of the GraphQL fragment %s, as '
            '%sImpl_ResponseAdapter reads it:\n * one class per object the fragment selects, a field nullable where the '
            'response may leave it null.\n */\n' % (PKG, top, top)) + render(top, classes)
    open(os.path.join(d, top + '.kt'), 'w').write(text)
    open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'generated.txt'), 'a').write(os.path.join('fragment', top + '.kt') + '\n')
    print('wrote', top, file=sys.stderr)
