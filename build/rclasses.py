#!/usr/bin/env python3
"""Build helper for the resource ids (run by build/prepare.sh).

stable R.java RES OUT  writes OUT, aapt2's stable-ids file: every resource that R.java names at
                       R.java's number, under its name in RES (a style's dots, which R.java writes as _).
libraries R.txt AARS OUT  writes each unpacked AAR's own R class (its R.txt symbols, with the
                       numbers of the merged table R.txt) and com.apm.applog.R (colours black and
                       white) under OUT.
"""
import glob, os, re, sys


def committed_ids(r_java):
    ids, kind = [], None
    for line in open(r_java, encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m:
            kind = m.group(1)
        m = re.search(r"int (\w+) = (\d+);", line)
        if m and kind != "styleable":
            ids.append((kind, m.group(1), int(m.group(2))))
    return ids


def stable(r_java, res, out):
    styles = {}
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        for name in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding="utf-8").read()):
            styles[name.replace(".", "_")] = name
    with open(out, "w", encoding="utf-8") as ids:
        for kind, name, number in committed_ids(r_java):
            ids.write("com.jx.hotplay:%s/%s = 0x%08x\n" % (kind, styles.get(name, name) if kind == "style" else name, number))


def read_symbols(r_txt):
    table = {}
    for line in open(r_txt, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def libraries(r_txt, aars, out):
    table = read_symbols(r_txt)
    packages = {"com.apm.applog": {("color", "black"), ("color", "white")}}
    for manifest in glob.glob(os.path.join(aars, "*", "AndroidManifest.xml")):
        symbols = os.path.join(os.path.dirname(manifest), "R.txt")
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        if os.path.exists(symbols) and package != "com.jx.hotplay":
            packages.setdefault(package, set()).update(read_symbols(symbols).keys())
    for package, symbols in packages.items():
        kinds = {}
        for kind, name in sorted(symbols):
            if (kind, name) in table:
                java_type, value = table[(kind, name)]
                kinds.setdefault(kind, []).append("        public static final %s %s = %s;" % (java_type, name, value.replace("{", "new int[] {")))
        folder = os.path.join(out, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as java:
            java.write("package %s;\n\npublic final class R {\n" % package)
            for kind, lines in kinds.items():
                java.write("    public static final class %s {\n%s\n    }\n" % (kind, "\n".join(lines)))
            java.write("}\n")


if __name__ == "__main__":
    {"stable": stable, "libraries": libraries}[sys.argv[1]](*sys.argv[2:])
