#!/usr/bin/env bash
# Android part of the build, run by maven-antrun-plugin in generate-sources (bash, java, sed, aapt; nothing arch-specific).
#   1. unpack each AAR that maven-dependency-plugin copied to target/aars (main) and target/aars-test (test scope)
#      with build/UnpackAars.java (Maven has no 'aar' unarchiver; one JVM for all AARs)
#   2. put each AAR's classes.jar and libs/*.jar contents in target/classes (test AARs: target/test-classes),
#      which javac and surefire always have on their class path
#   3. copy each main AAR's res/ to target/aar-res/<group.artifact>, fixing what aapt 1 (Android 10) rejects
#   4. aapt package: R.java for the app and every library package (AGP-style, final ids) and target/resources.ap_
# Usage: android-prepare.sh <basedir> <build-dir> <framework-res.apk>
set -euo pipefail
BASE=$1; T=$2; FW=$3
GEN=$T/generated-sources/aapt
mkdir -p "$T/classes" "$T/test-classes" "$GEN"

unpack() {  # unpack <dir of .aar> <unpack root> <classes dir> <res root or ''>
  local src=$1 root=$2 classes=$3 res=$4 d n
  rm -rf "$root"; mkdir -p "$root"; [ -n "$res" ] && { rm -rf "$res"; mkdir -p "$res"; }
  [ -d "$src" ] || return 0
  "${JAVA:-java}" "$BASE/build/UnpackAars.java" "$src" "$root" "$classes"
  [ -n "$res" ] || return 0
  for d in "$root"/*; do
    n=$(basename "$d")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      cp -r "$d/res" "$res/$n"
      # aapt 1 fixes: <id name="x"/> -> <item type="id" name="x"/>; no format= on android: attrs of a declare-styleable
      find "$res/$n" -path '*/values*/*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
        -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
      # aapt 1 fix: ids used before the line that declares them ("@id/x" -> "@+id/x")
      find "$res/$n" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
}

# 1-3, only when an AAR changed (copy-dependencies refreshes a file whose artifact changed)
newer() { [ ! -f "$1" ] || [ -n "$(find "${@:2}" -newer "$1" -print -quit 2>/dev/null)" ]; }
if newer "$T/aar.stamp" "$T/aars"; then
  unpack "$T/aars" "$T/aar" "$T/classes" "$T/aar-res"; touch "$T/aar.stamp"
fi
if [ -d "$T/aars-test" ] && newer "$T/aar-test.stamp" "$T/aars-test"; then
  unpack "$T/aars-test" "$T/aar-test" "$T/test-classes" ""; touch "$T/aar-test.stamp"
fi

# 4. aapt, only when the app's res/manifest or an AAR changed
if newer "$T/resources.ap_" "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$T/aar.stamp" \
   || [ -z "$(find "$GEN" -name R.java -print -quit)" ]; then
  S=(-S "$BASE/src/main/res")                    # the first -S wins: app before libraries
  for d in "$T/aar-res"/*; do [ -d "$d" ] && S+=(-S "$d"); done
  PKGS=$( (for m in "$T/aar"/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done ; echo c.plus.plan.common) | sort -u | paste -sd: -)
  rm -rf "$GEN"; mkdir -p "$GEN"
  aapt package -f -m --auto-add-overlay \
    -M "$BASE/src/main/AndroidManifest.xml" "${S[@]}" \
    -I "$FW" \
    -J "$GEN" --extra-packages "$PKGS" \
    --output-text-symbols "$T" \
    -F "$T/resources.ap_" > "$T/aapt.log" 2>&1 || { cat "$T/aapt.log"; echo "aapt failed" >&2; exit 1; }
  grep -i 'error' "$T/aapt.log" || true
  cp "$BASE/src/main/AndroidManifest.xml" "$T/AndroidManifest.xml"
  echo "android-prepare: aapt: $(find "$GEN" -name R.java | wc -l) R.java, $T/resources.ap_"
else
  echo "android-prepare: resources up to date"
fi
