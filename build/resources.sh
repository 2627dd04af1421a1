#!/usr/bin/env bash
# Android resources and library classes for a plain Maven build (no Android Gradle plugin).
#   1. Unpacks each AAR once into LIBDIR: its classes (classes.jar + libs/*.jar) into LIBDIR/classes,
#      its res/ into LIBDIR/res/<aar>, rewritten where Debian's aapt (v1) refuses it.
#   2. Runs aapt over src/main/res + every library's res: OUT/resources.apk (the resource table
#      Robolectric loads) and OUT/gen/<app package>/R.java; then writes R.java for every library
#      package (the symbols of its R.txt, with the ids of the app's R).
# Usage: resources.sh [-l LIBDIR] [-c CLASSES_DIR] [-t TEST_RES_DIR] OUT AAR_FILE_OR_DIR...
#   -l  where the unpacked libraries are kept (default OUT/libs); reused while the AAR list is the same
#   -c  copy the library classes into this directory too (Maven: target/classes)
#   -t  write com/android/tools/test_config.properties under this directory (Maven: target/test-classes)
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
LIBDIR= CLASSES= TESTRES=
while getopts l:c:t: o; do
  case $o in l) LIBDIR=$OPTARG;; c) CLASSES=$OPTARG;; t) TESTRES=$OPTARG;; *) exit 2;; esac
done
shift $((OPTIND - 1))
OUT=$1; shift
mkdir -p "$OUT"; OUT=$(cd "$OUT" && pwd)
LIBDIR=${LIBDIR:-$OUT/libs}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$ROOT/src/main/AndroidManifest.xml
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

AARS=()
for a in "$@"; do
  if [ -d "$a" ]; then
    for f in "$a"/*.aar; do [ -e "$f" ] && AARS+=("$(cd "$(dirname "$f")" && pwd)/$(basename "$f")"); done
  else
    AARS+=("$(cd "$(dirname "$a")" && pwd)/$(basename "$a")")
  fi
done
STAMP=$(printf '%s\n' "${AARS[@]}" | sort | sha1sum | cut -c1-40)

if [ "$(cat "$LIBDIR/stamp" 2>/dev/null)" != "$STAMP" ]; then
  rm -rf "$LIBDIR"
  mkdir -p "$LIBDIR/classes" "$LIBDIR/res" "$LIBDIR/rtxt" "$LIBDIR/unpacked"
  : > "$LIBDIR/res.list"; : > "$LIBDIR/rtxt.list"
  for aar in "${AARS[@]}"; do
    name=$(basename "$aar" .aar)
    u=$LIBDIR/unpacked/$name
    unzip -qq -o "$aar" -d "$u"
    for j in "$u/classes.jar" "$u"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qq -o "$j" -d "$LIBDIR/classes"; fi
    done
    if [ -s "$u/R.txt" ]; then
      cp "$u/R.txt" "$LIBDIR/rtxt/$name.txt"
      echo "$(manifest_package "$u/AndroidManifest.xml") $name" >> "$LIBDIR/rtxt.list"
    fi
    if [ -d "$u/res" ] && [ -n "$(ls -A "$u/res")" ]; then
      cp -r "$u/res" "$LIBDIR/res/$name"
      echo "$name" >> "$LIBDIR/res.list"
    fi
  done
  rm -rf "$LIBDIR/unpacked" "$LIBDIR/classes/META-INF/MANIFEST.MF" "$LIBDIR/classes/module-info.class"
  python3 - "$LIBDIR/res" <<'PY'
import os, re, sys
# Rewrites what Debian's aapt v1 refuses in the libraries' res/ (a copy, never the AAR).
def one_each(m):                      # one entry per attr in a declare-styleable
    seen = set()
    def attr(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
for lib in os.listdir(sys.argv[1]):
    for d in os.listdir(os.path.join(sys.argv[1], lib)):
        for f in os.listdir(os.path.join(sys.argv[1], lib, d)):
            p = os.path.join(sys.argv[1], lib, d, f)
            if not f.endswith('.xml'):
                continue
            t = o = open(p, encoding='utf-8').read()
            if d.startswith('values'):
                t = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<attr\b[^>]*\bname="android:[^>]*>',
                           lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), t)
                t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
                t = re.sub(r'<item name="android:lStar">[^<]*</item>', '', t)
                t = re.sub(r'<declare-styleable.*?</declare-styleable>', one_each, t, flags=re.S)
            else:
                t = t.replace('"@id/', '"@+id/')
            if t != o:
                open(p, 'w', encoding='utf-8').write(t)
PY
  echo "$STAMP" > "$LIBDIR/stamp"
fi

if [ -n "$CLASSES" ]; then mkdir -p "$CLASSES"; cp -r "$LIBDIR/classes/." "$CLASSES/"; fi

APP_PKG=$(manifest_package "$MANIFEST")
rm -rf "$OUT/gen"; mkdir -p "$OUT/gen"
args=(package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" -J "$OUT/gen" -F "$OUT/resources.apk")
if [ -d "$ROOT/src/main/res" ]; then args+=(-S "$ROOT/src/main/res"); fi
while read -r name; do args+=(-S "$LIBDIR/res/$name"); done < "$LIBDIR/res.list"
aapt "${args[@]}"

# R for each library package: the symbols its R.txt lists, with the ids aapt gave the app's R.
python3 - "$OUT/gen" "$LIBDIR" "$APP_PKG" <<'PY'
import os, re, sys
gen, libdir, app = sys.argv[1:]
src = open(os.path.join(gen, app.replace('.', '/'), 'R.java'), encoding='utf-8').read()
src = re.sub(r'/\*.*?\*/', '', src, flags=re.S)
decl, cls = {}, None
for m in re.finditer(r'public static final class (\w+)|'
                     r'public static final (?:int\[\]|int) (\w+)\s*=\s*(?:\{[^}]*\}|[^;]+);', src):
    if m.group(1):
        cls = m.group(1)
    else:
        decl[(cls, m.group(2))] = m.group(0)
wanted = {}
for line in open(os.path.join(libdir, 'rtxt.list')):
    pkg, name = line.split()
    if pkg == app:
        continue
    for r in open(os.path.join(libdir, 'rtxt', name + '.txt')):
        f = r.split()
        if len(f) < 3:
            continue
        if (f[1], f[2]) not in decl and '_android_' in f[2]:
            # an index into a framework attr aapt v1 lacks (android:lStar): the app attr of that name
            alias = decl.get((f[1], f[2].replace('_android_', '_')))
            if alias:
                decl[(f[1], f[2])] = re.sub(r'int (\w+)', 'int ' + f[2], alias, count=1)
        if (f[1], f[2]) in decl:
            wanted.setdefault(pkg, set()).add((f[1], f[2]))
for pkg, syms in wanted.items():
    out = ['package %s;' % pkg, '', 'public final class R {']
    for c in sorted({c for c, _ in syms}):
        out.append('    public static final class %s {' % c)
        out += ['        ' + decl[(c, n)] for cc, n in sorted(syms) if cc == c]
        out.append('    }')
    out.append('}')
    d = os.path.join(gen, pkg.replace('.', '/'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')
PY

if [ -n "$TESTRES" ]; then
  mkdir -p "$TESTRES/com/android/tools"
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$MANIFEST" "$OUT/resources.apk" "$APP_PKG" > "$TESTRES/com/android/tools/test_config.properties"
fi
