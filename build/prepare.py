#!/usr/bin/env python3
"""Android steps of the Maven build (generate-sources), run from the project root.

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar: their jars go to target/classes
   (androidx.test ones to target/test-classes), their res to target/aar-res with the fixes aapt 10 needs.
2. Runs Debian's aapt over the app's and the AARs' resources: R.java of the app package, the resource
   package target/resources.ap_, and a small non-final R for each library package (from its R.txt).
3. Writes the test_config.properties that Robolectric reads.
"""
import os, re, shutil, sqlite3, subprocess, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
APP_PACKAGE = "running.jogging.runtracker.runforweightloss"
# Packages the code reads an R from that no library here provides.
EXTRA_R_PACKAGES = ["com.ironsource.sdk.mediation"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def fix_res(src, dst):
    for d, _, files in os.walk(src):
        rel = os.path.relpath(d, src)
        m = re.search(r"-v(\d+)", rel)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, t = os.path.join(d, f), os.path.join(dst, rel, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            x = open(s, encoding="utf-8").read()
            x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
            x = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", x)
            x = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", x)
            if rel.startswith("layout"):
                x = x.replace('"@id/', '"@+id/')
            open(t, "w", encoding="utf-8").write(x)


def unpack_aars():
    aar_dir, res_dirs, libs = os.path.join(T, "aar"), [], []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith(".aar"):
            continue
        stem = name[:-4]
        out = os.path.join(T, "aar-x", stem)
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                z.extractall(out)
            classes = os.path.join(T, "test-classes" if stem.startswith("androidx.test") else "classes")
            jars = [os.path.join(out, "classes.jar")]
            libdir = os.path.join(out, "libs")
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir)] if os.path.isdir(libdir) else []
            for i, jar in enumerate(j for j in jars if os.path.isfile(j)):
                with zipfile.ZipFile(jar) as z:
                    for e in z.namelist():
                        if e.endswith("/"):
                            continue
                        target = e
                        if e.startswith("META-INF/") and e.endswith(".kotlin_module"):
                            target = e[:-len(".kotlin_module")] + "-%s-%d.kotlin_module" % (stem, i)
                        path = os.path.join(classes, target)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with z.open(e) as fi, open(path, "wb") as fo:
                            shutil.copyfileobj(fi, fo)
            if os.path.isdir(os.path.join(out, "res")):
                fix_res(os.path.join(out, "res"), os.path.join(T, "aar-res", stem))
        if os.path.isdir(os.path.join(T, "aar-res", stem)):
            res_dirs.append(os.path.join(T, "aar-res", stem))
        manifest = os.path.join(out, "AndroidManifest.xml")
        rtxt = os.path.join(out, "R.txt")
        if os.path.isfile(manifest) and os.path.isfile(rtxt):
            pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
            libs.append((pkg, rtxt))
    return res_dirs, libs


def read_rtxt(path):
    entries = []
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            entries.append(parts)
    return entries


def write_r(pkg, entries, app_ids, gen):
    by_type = {}
    for jtype, rtype, name, value in entries:
        key = (rtype, name)
        if key not in app_ids:
            continue
        by_type.setdefault(rtype, []).append((jtype, name, app_ids[key][1]))
    lines = ["package %s;" % pkg, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for jtype, name, value in by_type[rtype]:
            lines.append("    public static %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def build_assets():
    """target/assets: src/main/assets plus a SQLite database <name> built from each src/main/sql/<name>.sql."""
    dst = os.path.join(T, "assets")
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree("src/main/assets", dst) if os.path.isdir("src/main/assets") else os.makedirs(dst)
    for f in sorted(os.listdir("src/main/sql")) if os.path.isdir("src/main/sql") else []:
        with sqlite3.connect(os.path.join(dst, f[:-4] + ".db")) as con:
            con.executescript(open(os.path.join("src/main/sql", f), encoding="utf-8").read())
    return dst


def run_aapt(res_dirs, libs):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(T, "r-txt")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-I", FRAMEWORK, "-S", "src/main/res"]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-A", build_assets()]
    cmd += ["-J", gen, "--output-text-symbols", symbols, "--min-sdk-version", "21",
            "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)
    app = read_rtxt(os.path.join(symbols, "R.txt"))
    app_ids = {(rtype, name): (jtype, value) for jtype, rtype, name, value in app}
    done = {APP_PACKAGE}
    for pkg, rtxt in libs:
        if pkg not in done:
            done.add(pkg)
            write_r(pkg, read_rtxt(rtxt), app_ids, gen)
    for pkg in EXTRA_R_PACKAGES:
        write_r(pkg, app, app_ids, gen)


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    res, libs = unpack_aars()
    run_aapt(res, libs)
    test_config()
