#!/usr/bin/env python3
"""Rewrite left-out.tsv: the files of src/main/java (and stubs/java) that do not compile, each with its reason.

Compiles the way app/pom.xml does (kotlinc over the .kt and .java sources, then javac with kotlinc's classes), but
outside Maven and over and over: each round leaves out the files that have errors, until a round has none.
Entries whose reason does not start with "does not compile" are kept as they stand (R tables, duplicates).
Needs the R sources and unpacked AAR classes of one `mvn -B compile` (which may fail) beforehand.
Usage (from the project's root):
    python3 tools/update-left-out.py              every file is tried again (a few minutes)
    python3 tools/update-left-out.py FILE...      only these files are tried again, the rest of the list stays
"""
import fcntl, os, re, shutil, subprocess, sys, time

ROOT = os.getcwd()
W = os.path.join(ROOT, "app/target/left-out-check")
M2 = os.path.expanduser("~/.m2/repository")
RDIR = os.path.join(ROOT, "app/target/generated-sources/aapt")
KEEP = "does not compile"


def jar(g, a, v):
    return "%s/%s/%s/%s/%s-%s.jar" % (M2, g.replace(".", "/"), a, v, a, v)


def classpath():
    cp = [ROOT + "/android-libs/target/classes", jar("org.robolectric", "android-all", "15-robolectric-14663667-2")]
    pom = open(ROOT + "/android-libs/pom.xml").read()
    for g, a, v, aar in re.findall(r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId>"
                                   r"<version>([^<]+)</version>(<type>aar</type>)?", pom):
        if not aar:
            cp.append(jar(g, a, v))
    return ":".join(cp)


def kotlinc_classpath():
    k = "org.jetbrains.kotlin"
    parts = [jar(k, "kotlin-compiler", "1.9.25"), jar(k, "kotlin-stdlib", "1.9.25"), jar(k, "kotlin-script-runtime", "1.9.25")]
    for d in (k.replace(".", "/") + "/kotlin-reflect", "org/jetbrains/intellij/deps/trove4j",
              "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm"):
        vs = sorted(os.listdir(os.path.join(M2, d)))
        name = d.split("/")[-1]
        parts.append("%s/%s/%s/%s-%s.jar" % (M2, d, vs[-1], name, vs[-1]))
    return ":".join(parts + [jar("org.jetbrains", "annotations", "13.0")])


def sources():
    out = []
    for base in ("src/main/java", "stubs/java"):
        for d, _, fs in os.walk(os.path.join(ROOT, base)):
            out += [os.path.relpath(os.path.join(d, f), ROOT) for f in fs if f.endswith((".java", ".kt"))]
    return sorted(out)


def read_list():
    entries = {}
    for line in open(os.path.join(ROOT, "left-out.tsv")):
        if line.startswith("#") or not line.strip():
            continue
        p, r = line.rstrip("\n").split("\t", 1)
        entries[p] = r
    return entries


def reason(msgs):
    syms = []
    for m in msgs:
        for s in re.findall(r"unresolved reference: (\S+)|symbol:\s+(?:class|variable|method) (\S+)|package (\S+) does not exist", m):
            s = [x for x in s if x][0]
            if s not in syms:
                syms.append(s)
    if syms:
        return KEEP + ": unresolved " + ", ".join(syms[:6]) + (" ..." if len(syms) > 6 else "")
    return KEEP + ": " + msgs[0][:150]


def slot():
    """Holds one of four machine-wide slots while compiling, so that checkouts side by side don't run out of memory."""
    while True:
        for i in range(4):
            f = open("/tmp/left-out-slot-%d" % i, "w")
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(1)


def main(args):
    held = slot()
    old = read_list()
    if args:
        left = {p: r for p, r in old.items() if p not in args}
    else:
        left = {p: r for p, r in old.items() if not r.startswith(KEEP)}
    cp, kc, srcs = classpath(), kotlinc_classpath(), sources()
    rfiles = [os.path.join(d, f) for d, _, fs in os.walk(RDIR) for f in fs if f.endswith(".java")]
    for rnd in range(1, 200):
        shutil.rmtree(W, ignore_errors=True)
        links = {}
        for f in srcs:
            if f in left:
                continue
            rel = f.split("/", 3)[3] if f.startswith("src/main/java/") else f[len("stubs/java/"):]
            t = os.path.join(W, "sel", rel)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            os.symlink(os.path.join(ROOT, f), t)
            links[t] = f
        errs = {}
        r = subprocess.run(["java", "-Xmx3g", "-cp", kc, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib",
                            "-no-reflect", "-jvm-target", "1.8", "-Xnullability-annotations=@android.annotation:warn",
                            "-nowarn", "-cp", cp, "-d", W + "/kout", W + "/sel", RDIR], capture_output=True, text=True, cwd=W)
        for line in (r.stdout + r.stderr).splitlines():
            m = re.match(r"(\S+\.(?:kt|java)):\d+:\d+: error: (.*)", line)
            if m and links.get(os.path.join(W, m.group(1))):
                errs.setdefault(links[os.path.join(W, m.group(1))], []).append(m.group(2))
        if r.returncode != 0 and not errs:
            sys.exit("kotlinc failed:\n" + r.stderr[-3000:])
        if not errs:
            java = [t for t in links if t.endswith(".java")]
            open(W + "/javac-files", "w").write("\n".join(java + rfiles))
            r = subprocess.run(["javac", "--release", "8", "-J-Xmx3g", "-Xmaxerrs", "100000", "-nowarn", "-proc:none",
                                "-XDshould-stop.ifError=FLOW", "-encoding", "UTF-8", "-cp", cp + ":" + W + "/kout",
                                "-d", W + "/jout", "@" + W + "/javac-files"], capture_output=True, text=True)
            lines = r.stderr.splitlines()
            for i, line in enumerate(lines):
                m = re.match(r"(/\S+\.java):\d+: error: (.*)", line)
                if m and links.get(m.group(1)):
                    errs.setdefault(links[m.group(1)], []).append(m.group(2) + " " + " ".join(lines[i + 1:i + 4]))
            if r.returncode != 0 and not errs:
                sys.exit("javac failed:\n" + r.stderr[-3000:])
        log = "%s-errors-round%d.txt" % (W, rnd)
        open(log, "w").write(r.stdout + r.stderr)
        print("round %d: %d files with errors (messages: %s)" % (rnd, len(errs), log), flush=True)
        if not errs:
            break
        for f, ms in errs.items():
            left[f] = reason(ms)
    with open(os.path.join(ROOT, "left-out.tsv"), "w") as out:
        out.write("# file\treason (tools/select-sources.sh leaves these out of the build; the README groups the reasons)\n")
        for p in sorted(left):
            out.write("%s\t%s\n" % (p, left[p]))
    back = sorted(p for p in old if p not in left)
    print("%d source files compile, %d left out; back in: %d" % (len(srcs) - len(left), len(left), len(back)))
    for p in back[:50]:
        print("  in:", p)
    for p in sorted(p for p in left if p not in old)[:50]:
        print("  out:", p, "-", left[p])


if __name__ == "__main__":
    main(sys.argv[1:])
