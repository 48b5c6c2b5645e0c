#!/usr/bin/env python3
"""The Android step of the Maven build (generate-sources), done with Debian's aapt 1.

usage: android_step.py BUILD_DIR FRAMEWORK_RES_APK

Reads BUILD_DIR/android/dependencies.txt (dependency:list, pom order), then:
1. unzips each AAR and puts its classes (classes.jar, libs/*.jar) into BUILD_DIR/classes, with
   the .kotlin_module files that let kotlinc find top-level functions;
2. copies each AAR's res, rewritten where aapt 1 rejects it, and the app's res, with the
   navigation graph moved to res/xml (aapt 1 has no navigation type);
3. declares every id in one values file (aapt 1 has no forward @id references across files);
4. runs aapt package into BUILD_DIR/android/resources.ap_ (assets included) and R.java;
5. writes R for each library package from its own R.txt with the app's values, adds
   R.navigation, compiles all R classes into BUILD_DIR/classes;
6. writes Robolectric's com/android/tools/test_config.properties into BUILD_DIR/test-classes.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = "com.miderio.vpn"


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def artifacts(build):
    """Absolute paths of the resolved artifacts, in pom order."""
    paths = []
    for line in read(os.path.join(build, "android", "dependencies.txt")).splitlines():
        m = re.search(r"(/\S+\.(?:aar|jar))", line)
        if m and m.group(1) not in paths:
            paths.append(m.group(1))
    return paths


def unpack(aar, dest, classes):
    if not os.path.exists(os.path.join(dest, ".done")):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        open(os.path.join(dest, ".done"), "w").close()
    for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith("/") or name.endswith("module-info.class") or (
                        name.startswith("META-INF/") and not name.endswith(".kotlin_module")):
                    continue
                target = os.path.join(classes, name)
                if not os.path.exists(target):
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, "wb") as f:
                        f.write(z.read(name))


def copy_res(src, dest, rewrite):
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(src, dest)
    for path in glob.glob(os.path.join(dest, "**", "*.xml"), recursive=True):
        text = read(path)
        new = rewrite(path, text)
        if new != text:
            write(path, new)


def rewrite_library(path, text):
    if os.path.basename(os.path.dirname(path)).startswith("values"):
        text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+name="android:', '<attr name="android:', text)
        text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    return text


def rewrite_app(path, text):
    return text.replace("@navigation/", "@xml/")


def declared_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
            ids.update(re.findall(r"@\+id/([A-Za-z0-9_.]+)", read(path)))
    return sorted(ids)


def symbols(r_txt):
    """(type, name) -> the whole R.txt line, in file order."""
    table = {}
    for line in read(r_txt).splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = parts
    return table


def r_source(package, entries):
    by_type = {}
    for kind, rtype, name, value in entries:
        by_type.setdefault(rtype, []).append((kind, name, value))
    out = ["package %s;\n\npublic final class R {" % package]
    for rtype, fields in by_type.items():
        out.append("  public static final class %s {" % rtype)
        for kind, name, value in fields:
            if kind == "int[]":
                out.append("    public static final int[] %s = %s;" % (name, value))
            else:
                out.append("    public static final int %s = %s;" % (name, value))
        out.append("  }")
    out.append("}\n")
    return "\n".join(out)


def main():
    build, framework = sys.argv[1], sys.argv[2]
    work = os.path.join(build, "android")
    classes = os.path.join(build, "classes")
    os.makedirs(classes, exist_ok=True)

    libraries = []  # (package, res dir or None, R.txt or None)
    res_dirs = []
    for index, path in enumerate(artifacts(build)):
        if not path.endswith(".aar"):
            continue
        dest = os.path.join(work, "aar", os.path.basename(path)[:-4])
        unpack(path, dest, classes)
        package = re.search(r'package="([^"]+)"', read(os.path.join(dest, "AndroidManifest.xml"))).group(1)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            copied = os.path.join(work, "res", "%02d" % index)
            copy_res(res, copied, rewrite_library)
            res_dirs.append(copied)
        r_txt = os.path.join(dest, "R.txt")
        libraries.append((package, r_txt if os.path.exists(r_txt) else None))

    app_res = os.path.join(work, "app-res")
    copy_res(os.path.join(ROOT, "src", "main", "res"), app_res, rewrite_app)
    navigation = os.path.join(app_res, "navigation")
    graphs = []
    if os.path.isdir(navigation):
        os.makedirs(os.path.join(app_res, "xml"), exist_ok=True)
        for graph in os.listdir(navigation):
            shutil.move(os.path.join(navigation, graph), os.path.join(app_res, "xml", graph))
            graphs.append(graph[:-4])
        os.rmdir(navigation)

    ids_res = os.path.join(work, "ids-res")
    write(os.path.join(ids_res, "values", "ids.xml"),
          "<resources>\n%s</resources>\n" % "".join(
              '  <item type="id" name="%s"/>\n' % i for i in declared_ids([app_res] + res_dirs)))

    gen = os.path.join(work, "gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-S", app_res]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-S", ids_res, "-I", framework, "-J", gen, "--output-text-symbols", work,
                "-F", os.path.join(work, "resources.ap_")]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    subprocess.run(command, check=True)

    app_symbols = symbols(os.path.join(work, "R.txt"))
    app_r = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    source = read(app_r)
    if graphs:
        fields = "".join("    public static final int %s=%s;\n" % (g, app_symbols[("xml", g)][3])
                         for g in graphs)
        source = source.replace("public final class R {",
                                "public final class R {\n  public static final class navigation {\n%s  }" % fields, 1)
        write(app_r, source)

    merged = {}
    for package, r_txt in libraries:
        if package == APP_PACKAGE or not r_txt:
            continue
        entries = merged.setdefault(package, {})
        for key in symbols(r_txt):
            if key in app_symbols:
                entries[key] = app_symbols[key]
    for package, entries in merged.items():
        write(os.path.join(gen, *package.split("."), "R.java"), r_source(package, entries.values()))

    sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", classes] + sources,
                   check=True)

    write(os.path.join(build, "test-classes", "com", "android", "tools", "test_config.properties"),
          "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (
              os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
              os.path.join(work, "resources.ap_"), APP_PACKAGE))


if __name__ == "__main__":
    main()
