#!/usr/bin/env python3
"""Dev-time helper (NOT run by the build): print the transitive closure of AAR/JAR coordinates, reading POMs.

Why: AndroidX/Material POMs often name AAR dependencies without <type>aar</type>, so Maven's own transitive
resolution of an AAR asks for a .jar that does not exist and fails; the pom therefore lists every AAR explicitly.
Rule: the versions named on the command line are pinned; otherwise the highest version seen wins (like Gradle).
Usage: python3 build-tools/aar-closure.py androidx.appcompat:appcompat:1.3.1 com.google.android.material:material:1.4.0 ...
Prints "aar|jar|MISSING  group:artifact:version". Fetches POMs through `mvn dependency:resolve` (type pom, no transitives).
"""
import sys, os, subprocess, re, tempfile, xml.etree.ElementTree as ET
PROBE = tempfile.mkdtemp(prefix='aar-closure-')
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def pom_path(g,a,v): return f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r'[.\-]', v)]
def fetch(coords):
    coords = sorted(set(c for c in coords if '?' not in c[2] and '$' not in c[2]))
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" for g,a,v in coords)
    open(os.path.join(PROBE, 'pom.xml'),'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>p</groupId><artifactId>p</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn','-q','-B','-f',os.path.join(PROBE, 'pom.xml'),'dependency:resolve'],capture_output=True,text=True)
    if r.returncode: print(r.stdout[-3000:], file=sys.stderr)
def t(e, name):
    x = e.find(NS+name); return x.text.strip() if x is not None and x.text else None
def read(g,a,v):
    root = ET.parse(pom_path(g,a,v)).getroot()
    pk = t(root,'packaging') or 'jar'
    props = {}
    pe = root.find(NS+'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS,'')] = (c.text or '').strip()
    out = []
    ds = root.find(NS+'dependencies')
    if ds is not None:
        for d in ds:
            sc = t(d,'scope') or 'compile'
            if sc in ('test','provided','system') or t(d,'optional') == 'true': continue
            dv = t(d,'version') or '?'
            dv = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), dv)
            dv = dv.strip('[]').split(',')[0]
            out.append((t(d,'groupId'), t(d,'artifactId'), dv, t(d,'type') or 'jar'))
    return pk, out
roots = [tuple(x.split(':')) for x in sys.argv[1:]]
best = {}   # (g,a) -> v
forced = {(g,a): v for g,a,v in roots}
pack = {}
parents = {}
todo = list(roots)
while todo:
    need = [c for c in todo if not os.path.exists(pom_path(*c))]
    if need: fetch(need)
    nxt = []
    for g,a,v in todo:
        key = (g,a)
        if key in forced and forced[key] != v: continue
        if key in best and vkey(best[key]) >= vkey(v) and (g,a,v) != (g,a,best[key]): continue
        if key in best and best[key] == v and key in pack: continue
        best[key] = v
        if not os.path.exists(pom_path(g,a,v)):
            pack[key] = 'MISSING'; continue
        pk, deps = read(g,a,v)
        pack[key] = pk
        for dg,da,dv,dt in deps:
            parents.setdefault((dg,da), set()).add(a)
            nxt.append((dg,da,forced.get((dg,da), dv)))
    todo = nxt
for (g,a),v in sorted(best.items(), key=lambda kv:(pack[kv[0]],kv[0])):
    print(f"{pack[(g,a)]:8} {g}:{a}:{v}")
