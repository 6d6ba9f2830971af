#!/usr/bin/env python3
"""Flatten Android (AAR + JAR) dependencies the way Gradle would, for a Maven pom.

Why: many AAR poms on Maven Central (material, constraintlayout, glide, butterknife,
rxandroid, databinding 9.x ...) declare their AAR dependencies WITHOUT <type>aar</type>,
so Maven looks for a .jar that does not exist and fails; and Maven's "nearest wins"
picks other versions than Gradle's "highest wins". This tool walks the poms itself,
picks the highest requested version of every module (or the forced one), finds out
whether each module is an aar or a jar, and prints <dependency> entries with
<exclusions>*:*</exclusions> so that Maven does no transitive resolution of its own.

Input file: one coordinate per line, '#' comments; a line [test] starts the test roots
(what testImplementation would list; `test` prints the modules that only they bring in).
    group:artifact:version          a root (what build.gradle would list)
    !group:artifact:version         force this version wherever it is requested
    -group:artifact                 drop this module (and what only it brings)
Usage: tools/resolve-android-deps.py deps.txt main   -> android-libs/pom.xml's <dependencies> block
       tools/resolve-android-deps.py deps.txt test   -> android-test-libs/pom.xml's block (test-only modules)
       (the report goes to stderr)
Reads ~/.m2/repository first, then asks Maven (dependency:get) for what is not there yet.
"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
_cache = {}


def _path(g, a, v, ext):
    return "%s/%s/%s/%s-%s.%s" % (g.replace(".", "/"), a, v, a, v, ext)


def _mvn_get(g, a, v, ext):
    # asks the registry that Maven is set up for, through Maven itself, and leaves the file in ~/.m2
    r = subprocess.run(["mvn", "-q", "-B", "dependency:get", "-Dtransitive=false",
                        "-Dartifact=%s:%s:%s:%s" % (g, a, v, ext)], capture_output=True)
    return r.returncode == 0


def fetch(g, a, v, ext="pom"):
    key = (g, a, v, ext)
    if key in _cache:
        return _cache[key]
    local = os.path.join(M2, _path(g, a, v, ext))
    data = None
    if os.path.exists(local) or _mvn_get(g, a, v, ext):
        with open(local, "rb") as f:
            data = f.read()
    _cache[key] = data
    return data


def exists(g, a, v, ext):
    key = ("HEAD", g, a, v, ext)
    if key not in _cache:
        _cache[key] = os.path.exists(os.path.join(M2, _path(g, a, v, ext))) or _mvn_get(g, a, v, ext)
    return _cache[key]


def strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return root


class Pom:
    def __init__(self, g, a, v):
        data = fetch(g, a, v)
        if data is None:
            raise KeyError("%s:%s:%s pom not found" % (g, a, v))
        root = strip_ns(ET.fromstring(data))
        self.props = {}
        self.managed = {}
        par = root.find("parent")
        if par is not None:
            pp = Pom(par.findtext("groupId"), par.findtext("artifactId"), par.findtext("version"))
            self.props.update(pp.props)
            self.managed.update(pp.managed)
        self.g = root.findtext("groupId") or (par.findtext("groupId") if par is not None else g)
        self.v = root.findtext("version") or (par.findtext("version") if par is not None else v)
        self.packaging = root.findtext("packaging")
        props = root.find("properties")
        if props is not None:
            for p in props:
                self.props[p.tag] = (p.text or "").strip()
        self.props.update({"project.version": self.v, "version": self.v,
                           "project.groupId": self.g, "pom.version": self.v})
        dm = root.find("dependencyManagement/dependencies")
        if dm is not None:
            for d in dm.findall("dependency"):
                self.managed[(self.i(d.findtext("groupId")), self.i(d.findtext("artifactId")))] = d
        self.deps = []
        ds = root.find("dependencies")
        if ds is not None:
            for d in ds.findall("dependency"):
                dg, da = self.i(d.findtext("groupId")), self.i(d.findtext("artifactId"))
                m = self.managed.get((dg, da))
                ver = d.findtext("version") or (m.findtext("version") if m is not None else None)
                scope = d.findtext("scope") or (m.findtext("scope") if m is not None else None) or "compile"
                excl = set()
                for e in d.findall("exclusions/exclusion"):
                    excl.add((self.i(e.findtext("groupId")), self.i(e.findtext("artifactId"))))
                self.deps.append(dict(g=dg, a=da, v=self.i(ver), scope=scope.strip(),
                                      type=(d.findtext("type") or "").strip() or None,
                                      optional=(d.findtext("optional") or "").strip() == "true",
                                      excl=excl))

    def i(self, s):
        if s is None:
            return None
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s.strip()


def vkey(v):
    """Rough Maven ComparableVersion: numbers compare numerically, qualifiers < release."""
    order = {"alpha": 1, "a": 1, "beta": 2, "b": 2, "milestone": 3, "m": 3, "rc": 4, "cr": 4,
             "snapshot": 5, "": 6, "ga": 6, "final": 6, "release": 6, "sp": 7}
    out = []
    for part in re.split(r"[.\-]", v.lower()):
        m = re.match(r"^(\d+)(.*)$", part)
        if m:
            out.append((1, int(m.group(1)), 0))
            if m.group(2):
                q = re.match(r"([a-z]*)(\d*)", m.group(2))
                out.append((0, order.get(q.group(1), 0), int(q.group(2) or 0)))
        else:
            q = re.match(r"([a-z]*)(\d*)", part)
            out.append((0, order.get(q.group(1), 0), int(q.group(2) or 0)))
    while out and out[-1] == (1, 0, 0):
        out.pop()
    return out


def clean_version(v):
    if v and v.startswith("[") and v.endswith("]") and "," not in v:
        return v[1:-1]
    if v and v[0] in "[(":  # a real range: take its lower bound
        return v[1:].split(",")[0].strip(" ])")
    return v


def resolve(roots, forced, dropped):
    """Gradle-like: iterate until the selection is stable; evicted versions' poms don't count."""
    selected, requested, types, why = {}, {}, {}, {}
    for it in range(50):
        requested, types, why = {}, {}, {}
        seen = set()
        stack = [((g, a), v, frozenset(), "<root>") for g, a, v in roots]
        while stack:
            ga, v, excl, parent = stack.pop()
            if ga in dropped:
                continue
            requested.setdefault(ga, set()).add(v)
            why.setdefault(ga, set()).add("%s->%s" % (parent, v))
            sv = forced.get(ga) or selected.get(ga) or v
            node = (ga, sv, excl)
            if node in seen:
                continue
            seen.add(node)
            try:
                pom = Pom(ga[0], ga[1], sv)
            except KeyError:
                continue
            for d in pom.deps:
                if d["scope"] not in ("compile", "runtime") or d["optional"]:
                    continue
                dga = (d["g"], d["a"])
                if dga in excl or (d["g"], "*") in excl or ("*", "*") in excl:
                    continue
                stack.append((dga, clean_version(d["v"]), excl | d["excl"], "%s:%s" % ga))
        new = {ga: (forced.get(ga) or max(vs, key=vkey)) for ga, vs in requested.items()}
        if new == selected:
            break
        selected = new
    return selected, requested, why


def kind(g, a, v):
    pom = Pom(g, a, v)
    pk = (pom.packaging or "").strip()
    if pk == "aar":
        return "aar"
    if pk in ("jar", "bundle") and exists(g, a, v, "jar"):
        return "jar"
    if exists(g, a, v, "jar"):
        return "jar"
    if exists(g, a, v, "aar"):
        return "aar"
    return "pom"


def main(path):
    sections = {"main": [], "test": []}
    forced, dropped, cur = {}, set(), "main"
    for line in open(path):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        if line in ("[main]", "[test]"):
            cur = line[1:-1]
        elif line.startswith("!"):
            g, a, v = line[1:].split(":")
            forced[(g, a)] = v
        elif line.startswith("-"):
            g, a = line[1:].split(":")
            dropped.add((g, a))
        else:
            g, a, v = line.split(":")
            sections[cur].append((g, a, v))

    main_sel, main_req, main_why = resolve(sections["main"], forced, dropped)
    all_sel, all_req, all_why = resolve(sections["main"] + sections["test"], forced, dropped)
    rows, missing = [], 0
    for ga, v in sorted(all_sel.items()):
        scope = "compile" if ga in main_sel else "test"
        if scope == "compile" and main_sel[ga] != v:
            print("!! %s:%s: test deps ask for %s, main keeps %s (Maven has one classpath version)"
                  % (ga + (v, main_sel[ga])), file=sys.stderr)
            v = main_sel[ga]
        try:
            t = kind(ga[0], ga[1], v)
        except KeyError:
            missing += 1
            print("!! SELECTED VERSION NOT ON CENTRAL: %s:%s:%s  requested by %s -- force another with !g:a:v"
                  % (ga + (v, sorted(all_why.get(ga, ())))), file=sys.stderr)
            continue
        if t == "pom":
            print("!! %s:%s:%s has neither jar nor aar (pom-only, skipped)" % (ga + (v,)), file=sys.stderr)
            continue
        rows.append((ga[0], ga[1], v, t, scope))
        others = sorted(all_req.get(ga, set()) - {v}, key=vkey)
        print("%-56s %-9s %-4s %-7s%s" % ("%s:%s" % ga, v, t, scope,
              ("  (also requested: %s)" % ", ".join(others)) if others else ""), file=sys.stderr)
    if missing:
        sys.exit(1)
    mode = sys.argv[2] if len(sys.argv) > 2 else "main"
    picked = [r for r in rows if r[4] == ("compile" if mode == "main" else "test")]
    print("    <!-- BEGIN generated by tools/resolve-android-deps.py %s %s: %d modules; each one's own"
          " dependencies are excluded because they are all listed here -->" % (os.path.basename(path), mode, len(picked)))
    for g, a, v, t, scope in picked:
        print("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s"
              "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
              % (g, a, v, "<type>aar</type>" if t == "aar" else ""))
    print("    <!-- END generated -->")


if __name__ == "__main__":
    main(sys.argv[1])
