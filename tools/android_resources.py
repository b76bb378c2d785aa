#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): turns the aar libraries into what javac, kotlinc and
Robolectric need, since plain Maven has no Android plug-in.

1. Unpacks each aar's classes.jar (and libs/*.jar) from target/aars into target/classes.
2. Copies each aar's res folder to target/aar-res/<name>, rewritten into what Debian's aapt (API 29)
   reads: <id name=…/> as <item type="id">, no format= on android: attrs, macros inlined,
   percent dimens as fractions, no -v30+ folders; an attr that libraries declare with different formats
   gets the union of those formats everywhere (aapt, unlike aapt2, rejects the mismatch).
3. Runs aapt over src/main/res and those folders: R.java for com.renlaro.app and every library package
   (target/generated-sources/r) and the resource apk that Robolectric loads (target/resources.ap_).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
AARS = os.path.join(TARGET, "aars")
CLASSES = os.path.join(TARGET, "classes")
AAR_RES = os.path.join(TARGET, "aar-res")
GEN = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LSTAR_ID = "0x0101054c"


def unpack_classes(aar, zf):
    for name in zf.namelist():
        if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
            jar_path = os.path.join(TARGET, "tmp.jar")
            with open(jar_path, "wb") as out:
                out.write(zf.read(name))
            with zipfile.ZipFile(jar_path) as jar:
                for entry in jar.namelist():
                    if entry.endswith("/") or entry.endswith("module-info.class"):
                        continue
                    dest = os.path.join(CLASSES, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, "wb") as out:
                        out.write(jar.read(entry))
            os.remove(jar_path)


def rewrite_values(text, macros):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"<attr \1", text)
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*([0-9.]+%)\s*</dimen>",
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return replace_macros(text, macros)


def replace_macros(text, macros):
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def copy_res(name, zf):
    out = os.path.join(AAR_RES, name)
    macros = {}
    entries = [n for n in zf.namelist() if n.startswith("res/") and not n.endswith("/")]
    for n in entries:
        if n.endswith(".xml") and "/values" in n:
            for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>([^<]*)</macro>", zf.read(n).decode("utf-8")):
                macros[m.group(1)] = m.group(2).strip()
    for n in entries:
        folder = n.split("/")[1]
        v = re.search(r"-v(\d+)", folder)
        if v and int(v.group(1)) >= 30:
            continue
        data = zf.read(n)
        if n.endswith(".xml"):
            text = data.decode("utf-8")
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = replace_macros(text, macros).replace('"@id/', '"@+id/')
            data = text.encode("utf-8")
        dest = os.path.join(out, n[len("res/"):])
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, "wb") as f:
            f.write(data)
    return out if entries else None


ATTR_TAG = re.compile(r"<attr\b([^>]*)>")


def attr_fields(fields):
    name = re.search(r"\bname=\"([^\"]+)\"", fields)
    fmt = re.search(r"\bformat=\"([^\"]+)\"", fields)
    return (name.group(1) if name else None), (fmt.group(1) if fmt else None)


def merge_attr_formats(res_dirs):
    """Gives an attr declared with different formats by several libraries the union of them everywhere."""
    files = [f for d in res_dirs for f in glob.glob(os.path.join(d, "values*", "*.xml"))]
    formats = {}
    for f in files:
        with open(f, encoding="utf-8") as fh:
            for m in ATTR_TAG.finditer(fh.read()):
                name, fmt = attr_fields(m.group(1))
                if name and fmt and not name.startswith("android:"):
                    formats.setdefault(name, set()).add(fmt)
    merged = {}
    for name, fmts in formats.items():
        if len(fmts) > 1:
            tokens = sorted({t.strip() for fmt in fmts for t in fmt.split("|")})
            merged[name] = "|".join(tokens)
    if not merged:
        return

    def fix(m):
        name, fmt = attr_fields(m.group(1))
        if name in merged and fmt:
            return m.group(0).replace('format="%s"' % fmt, 'format="%s"' % merged[name])
        return m.group(0)

    for f in files:
        with open(f, encoding="utf-8") as fh:
            text = fh.read()
        fixed = ATTR_TAG.sub(fix, text)
        if fixed != text:
            with open(f, "w", encoding="utf-8") as fh:
                fh.write(fixed)


def lstar_package():
    """A tiny framework-side package that declares android:lStar, which API 29's framework lacks."""
    folder = os.path.join(TARGET, "lstar")
    os.makedirs(os.path.join(folder, "res", "values"), exist_ok=True)
    with open(os.path.join(folder, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(folder, "res", "values", "attrs.xml"), "w") as f:
        f.write('<resources>\n  <attr name="lStar" format="float"/>\n'
                '  <public type="attr" name="lStar" id="%s"/>\n</resources>\n' % LSTAR_ID)
    apk = os.path.join(folder, "lstar.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(folder, "AndroidManifest.xml"),
                    "-S", os.path.join(folder, "res"), "-F", apk], check=True)
    return apk


def main():
    shutil.rmtree(AAR_RES, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(GEN, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(AARS, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as zf:
            unpack_classes(aar, zf)
            res = copy_res(name, zf)
            if res:
                res_dirs.append(res)
            names = zf.namelist()
            r_txt = zf.read("R.txt").decode("utf-8").strip() if "R.txt" in names else ""
            manifest = zf.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
            if r_txt and package not in packages:
                packages.append(package)
    # the app's feature modules had their own R (same merged ids); their files import it
    packages += ["com.renlaro.app.features.checklist", "com.renlaro.app.features.outlets", "com.renlaro.app.uicomponents"]
    merge_attr_formats(res_dirs)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(BASE, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-I", lstar_package(), "-J", GEN, "-F", os.path.join(TARGET, "resources.ap_")]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    result = subprocess.run(cmd, stderr=subprocess.PIPE, text=True)
    # aapt warns about every framework entry past API 29; only real problems are shown
    for line in result.stderr.splitlines():
        if "ResourceType W" not in line and line.strip():
            print(line, file=sys.stderr)
    sys.exit(result.returncode)


if __name__ == "__main__":
    main()
