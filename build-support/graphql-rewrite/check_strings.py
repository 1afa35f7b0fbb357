#!/usr/bin/env python3
"""Review aid: lists files whose string literals differ from the first commit's (the rewrites must keep them)."""
import collections, os, re, sys
orig, new = sys.argv[1], sys.argv[2]
S = re.compile(r'"(?:\\.|[^"\\\n])*"')
for dp, dn, fn in os.walk(new):
    for f in fn:
        p = os.path.join(dp, f); o = os.path.join(orig, os.path.relpath(p, new))
        if os.path.exists(o):
            a, b = collections.Counter(S.findall(open(o).read())), collections.Counter(S.findall(open(p).read()))
            lost = a - b
            for k in ('"reader"', '"customScalarAdapters"'):
                lost.pop(k, None)
            if lost:
                print(p, str(list(lost))[:200])
