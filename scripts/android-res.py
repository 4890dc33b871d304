#!/usr/bin/env python3
"""Build step, run by Maven in generate-sources (python3 scripts/android-res.py <target dir>).

Unpacks the AARs that Maven copied to target/aar, puts their classes (and libs/*.jar) into
target/classes so that they are on the compile and test class path, and runs Debian's aapt over the
app's and the libraries' resources. aapt writes R.java for the app and every library package, and
the resource package that Robolectric's binary resource mode reads through
com/android/tools/test_config.properties.

Debian's aapt is aapt 1 with the API 29 framework. Newer AARs are written for aapt2 and a newer
framework, so their resources are copied with the few forms aapt 1 lacks rewritten: `<id>` tags
become `<item type="id">`, folders for API 30 and later are left out, and framework attributes
newer than API 29 are dropped. Library code still reads the styleable index of such an attribute,
so R gets that field, pointing at the library's own attribute of the same name where it has one.
"""
import os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
framework = "/usr/share/android-framework-res/framework-res.apk"
unpacked = os.path.join(target, "aar-unpacked")
gen = os.path.join(target, "generated-sources", "r")
classes = os.path.join(target, "classes")
for d in (unpacked, gen):
    shutil.rmtree(d, ignore_errors=True)
for d in (unpacked, gen, classes, os.path.join(target, "test-classes", "com", "android", "tools")):
    os.makedirs(d, exist_ok=True)

dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
known = set(re.findall(r"spec resource 0x\w+ android:attr/(\w+)", dump))


def unknown(name):
    return name.startswith("android:") and name[8:] not in known


dropped = {}  # styleable -> [attribute names dropped from it]


def sanitize_values(text):
    text = re.sub(r"<attr format=\"\w+\" name=\"(android:\w+)\"", r'<attr name="\1"', text)
    text = re.sub(r"<dimen name=\"(\w+)\">([\d.]+%)</dimen>", r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)

    def styleable(m):
        body = m.group(2)
        for a in re.findall(r"<attr name=\"(android:\w+)\"", body):
            if unknown(a):
                dropped.setdefault(m.group(1), []).append(a[8:])
                body = re.sub(r"<attr name=\"%s\"\s*/>" % a, "", body)
                body = re.sub(r"<attr name=\"%s\"[^>]*>.*?</attr>" % a, "", body, flags=re.S)
        return '<declare-styleable name="%s">%s</declare-styleable>' % (m.group(1), body)

    text = re.sub(r"<declare-styleable name=\"(\w+)\">(.*?)</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r"<item name=\"(android:\w+)\"[^>]*>.*?</item>",
                  lambda m: "" if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    return text


def sanitize_xml(text):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r"\s(android:\w+)=\"[^\"]*\"", lambda m: "" if unknown(m.group(1)) else m.group(0), text)


def copy_res(src, dst):
    os.makedirs(dst, exist_ok=True)
    for folder in sorted(os.listdir(src)):
        v = re.search(r"-v(\d+)$", folder)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, t = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                text = sanitize_values(text) if folder.startswith("values") else sanitize_xml(text)
                open(t, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, t)


res_dirs = [os.path.join(root, "src", "main", "res")]
packages = []
aar_dir = os.path.join(target, "aar")
for aar in sorted(os.listdir(aar_dir)):
    if not aar.endswith(".aar"):
        continue
    d = os.path.join(unpacked, aar[:-4])
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        z.extractall(d)
    jars = [os.path.join(d, "classes.jar")]
    if os.path.isdir(os.path.join(d, "libs")):
        jars += [os.path.join(d, "libs", j) for j in os.listdir(os.path.join(d, "libs")) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if n != "META-INF/MANIFEST.MF"])
    rtxt = os.path.join(d, "R.txt")
    if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
        if os.path.isdir(os.path.join(d, "res")):
            copy_res(os.path.join(d, "res"), os.path.join(d, "res-aapt1"))
            res_dirs.append(os.path.join(d, "res-aapt1"))
        manifest = open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r"package=\"([^\"]+)\"", manifest).group(1))

manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-J", gen, "-M", manifest,
       "-I", framework, "--extra-packages", ":".join(packages + ["air.com.quanerex.au"]), "-F", os.path.join(target, "resources.ap_")]
for r in res_dirs:
    cmd += ["-S", r]
assets = os.path.join(root, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
subprocess.run(cmd, check=True)

# Library code reads the styleable index of each dropped framework attribute.
for dirpath, _, files in os.walk(gen):
    for f in files:
        if f != "R.java":
            continue
        path = os.path.join(dirpath, f)
        text = open(path, encoding="utf-8").read()
        extra = []
        for styleable, attrs in dropped.items():
            if not re.search(r"int\[\] %s = " % styleable, text):
                continue
            for a in attrs:
                own = re.search(r"public static final int %s_%s = (\d+);" % (styleable, a), text)
                extra.append("        public static final int %s_android_%s = %s;" % (styleable, a, own.group(1) if own else "-1"))
        if extra:
            i = text.rindex("public static final class styleable")
            j = text.index("{", i) + 1
            text = text[:j] + "\n" + "\n".join(extra) + text[j:]
            open(path, "w", encoding="utf-8").write(text)

with open(os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties"), "w") as p:
    p.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.quanerex.app\n"
            % (manifest, os.path.join(target, "resources.ap_"), assets))
