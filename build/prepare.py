#!/usr/bin/env python3
"""Readies the Android parts of the Maven build: unpacks the AARs (classes into target/classes,
res/ for aapt), rewrites the support-library names of ARouter and MaterialEditText to androidx as
Jetifier would, runs Debian's aapt to make R for the app, its modules, the AARs and the stand-ins
in stubs/java that have resources, copies each module's R to R2, and
writes Robolectric's test_config.properties.
Usage: prepare.py <framework-res.apk>"""
import os, re, shutil, struct, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
CLASSES = os.path.join(TARGET, "classes")
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
RES = os.path.join(BASE, "src/main/res")
ASSETS = os.path.join(BASE, "src/main/assets")
GEN = os.path.join(TARGET, "generated-sources/r")
MODULES = ["com.solmelio.gansu.common", "com.solmelio.gansu.core", "com.solmelio.gansu.main",
           "com.solmelio.gansu.me", "com.solmelio.gansu.news", "com.solmelio.gansu.rft",
           "com.solmelio.gansu.subscribe", "com.solmelio.module_city",
           "com.solmelio.module_information", "com.solmelio.module_sxpolitics"]
STUB_PACKAGES = ["com.live.tidemedia.juxian", "com.youth.banner"]  # stand-ins in stubs/java with an R
JETIFY = [(b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
          (b"android.support.v4.app.Fragment", b"androidx.fragment.app.Fragment"),
          (b"android/support/v4/app/ActivityCompat", b"androidx/core/app/ActivityCompat"),
          (b"android/support/v4/app/ActivityOptionsCompat", b"androidx/core/app/ActivityOptionsCompat"),
          (b"android/support/v4/content/ContextCompat", b"androidx/core/content/ContextCompat"),
          (b"android/support/v7/widget/", b"androidx/appcompat/widget/"),
          (b"android/support/annotation/", b"androidx/annotation/")]
JETIFIED = ("com.alibaba.android.arouter", "com.rengwuxian.materialedittext")


def jetify_class(data):
    """Rewrites the support names in a class file's constant pool."""
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4,
             18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


def jetify_jar(path):
    tmp = path + ".tmp"
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as dst:
        for item in src.infolist():
            data = src.read(item.filename)
            if item.filename.endswith(".class"):
                data = jetify_class(data)
            dst.writestr(item, data)
    os.replace(tmp, path)


def extract_classes(jar, jetify, into=CLASSES):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or name.startswith("META-INF/") and not name.startswith("META-INF/services"):
                continue
            data = z.read(name)
            if jetify and name.endswith(".class"):
                data = jetify_class(data)
            dest = os.path.join(into, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(data)


def sanitize(res):
    """Old aapt refuses a format on a framework attribute inside a styleable: drop it."""
    for root, _, files in os.walk(res):
        for name in files:
            if root.split(os.sep)[-1].startswith("values") and name.endswith(".xml"):
                path = os.path.join(root, name)
                text = open(path, encoding="utf-8").read()
                fixed = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
                fixed = re.sub(r'(<attr name="android:[^"]*") format="[^"]*"', r'\1', fixed)
                if fixed != text:
                    open(path, "w", encoding="utf-8").write(fixed)


def main():
    framework = sys.argv[1]
    res_dirs, packages = [], []
    aar_root = os.path.join(TARGET, "aar")
    for aar in sorted(os.listdir(os.path.join(TARGET, "aars"))):
        name = aar[:-4]
        dest = os.path.join(aar_root, name)
        stamp = os.path.join(dest, ".done")
        if not os.path.exists(stamp) or not os.path.exists(CLASSES):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(TARGET, "aars", aar)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")]
            libs = os.path.join(dest, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            package = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml"),
                                                            encoding="utf-8").read()).group(1)
            for jar in jars:
                if os.path.exists(jar):
                    extract_classes(jar, package in JETIFIED)
            sanitize(os.path.join(dest, "res"))
            open(stamp, "w").close()
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    test_aars = os.path.join(TARGET, "test-aars")
    for aar in os.listdir(test_aars) if os.path.isdir(test_aars) else []:
        if os.path.exists(os.path.join(TARGET, "aars", aar)):
            continue
        with zipfile.ZipFile(os.path.join(test_aars, aar)) as z:
            jar = os.path.join(TARGET, aar + ".classes.jar")
            open(jar, "wb").write(z.read("classes.jar"))
        extract_classes(jar, False, os.path.join(TARGET, "test-classes"))
        os.remove(jar)
    processors = os.path.join(TARGET, "processors")
    for jar in os.listdir(processors):
        if jar.startswith("arouter-compiler"):
            jetify_jar(os.path.join(processors, jar))

    os.makedirs(GEN, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-S", RES, "-A", ASSETS]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-I", framework, "-J", GEN, "-F", os.path.join(TARGET, "resources.ap_"),
            "--extra-packages", ":".join(packages + MODULES + STUB_PACKAGES)]
    subprocess.run(cmd, check=True)
    for module in MODULES:
        folder = os.path.join(GEN, *module.split("."))
        text = open(os.path.join(folder, "R.java"), encoding="utf-8").read()
        with open(os.path.join(folder, "R2.java"), "w", encoding="utf-8") as f:
            f.write(text.replace("public final class R {", "public final class R2 {", 1))

    props = os.path.join(CLASSES, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (
            MANIFEST, os.path.join(TARGET, "resources.ap_"), "com.solmelio.gansu"))


if __name__ == "__main__":
    main()
