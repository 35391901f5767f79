#!/usr/bin/env python3
"""Build helper for the resource ids (run by build/prepare.sh).

public R.java RES      writes RES/values/public.xml pinning every resource that R.java names and
                       RES defines, and every id, to R.java's number (ids get an <item> where RES has none).
libraries R.txt AARS OUT  writes each unpacked AAR's own R class (its R.txt symbols, with the
                       numbers of the merged table R.txt) and com.apm.applog.R (colours black and
                       white) under OUT.
"""
import glob, os, re, sys

FILE_TYPES = {"anim", "drawable", "layout", "menu", "mipmap", "xml"}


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


def defined(res):
    names = {}
    for path in glob.glob(os.path.join(res, "*", "*.*")):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        if folder == "values":
            text = open(path, encoding="utf-8").read()
            for tag, attrs in re.findall(r"<(\w+)\s([^>]*?)/?>", text):
                name = re.search(r'\bname="([^"]+)"', attrs)
                kind = re.search(r'\btype="(\w+)"', attrs) if tag == "item" else tag
                if not name or not kind or tag not in ("item", "color", "string", "style", "attr", "dimen"):
                    continue
                kind = kind if tag != "item" else kind.group(1)
                if tag == "attr" and name.group(1).startswith("android:"):
                    continue
                names[(kind, name.group(1).replace(".", "_"))] = name.group(1)
        else:
            base = os.path.basename(path).split(".")[0]
            names[(folder, base)] = base
    return names


def public(r_java, res):
    names = defined(res)
    entries, new_ids = [], []
    for kind, name, number in committed_ids(r_java):
        if kind == "id" and ("id", name) not in names:
            new_ids.append(name)
            names[("id", name)] = name
        if (kind, name) in names:
            entries.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, names[(kind, name)], number))
    with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>\n%s\n</resources>\n" % "\n".join(entries))
    with open(os.path.join(res, "values", "ids_pinned.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>\n%s\n</resources>\n" % "\n".join('    <item type="id" name="%s"/>' % n for n in new_ids))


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
    {"public": public, "libraries": libraries}[sys.argv[1]](*sys.argv[2:])
