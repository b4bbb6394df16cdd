#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#
#   build/aapt.sh <basedir> <build-dir> <jdk-home>
#
# Inputs (written by maven-dependency-plugin:build-classpath in 'initialize'):
#   <build-dir>/aar-main.txt  ':'-separated AAR files of compile/runtime scope, in Maven's order
#   <build-dir>/aar-test.txt  ':'-separated AAR files of test scope only
# Outputs:
#   <build-dir>/aar/<name>/                    each AAR unpacked
#   <build-dir>/classes/                       classes.jar (+ libs/*.jar) of every main AAR
#   <build-dir>/test-classes/                  classes.jar (+ libs/*.jar) of every test AAR
#   <build-dir>/generated-sources/aapt/        R.java for the app and every library package
#   <build-dir>/app-resources.ap_              compiled resources (resources.arsc, binary
#                                              manifest, res/, assets/) that Robolectric loads
set -euo pipefail
base=$1; out=$2; jdk=$3
aapt=${AAPT:-aapt}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$aapt" >/dev/null || { echo "aapt.sh: '$aapt' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$fw" ] || { echo "aapt.sh: $fw missing (apt-get install -y aapt android-framework-res)" >&2; exit 1; }

# Up-to-date check: skip everything when the AAR lists are unchanged and no input is newer than
# the stamp (keeps incremental `mvn test` fast; `mvn clean` or any res/manifest edit re-runs it).
stamp="$out/aapt.stamp"
lists=$(cat "$out/aar-main.txt" "$out/aar-test.txt" 2>/dev/null || true)
if [ -f "$stamp" ] && [ -f "$out/app-resources.ap_" ] && [ "$(cat "$stamp")" = "$lists" ] \
   && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/pom.xml" "$0" \
             $( [ -d "$base/src/main/assets" ] && echo "$base/src/main/assets") -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0  # resources up to date
fi
rm -f "$stamp"

extract() {  # extract <zip> <dir>: unzip if present (fast), else the JDK's jar tool (~0.3 s a call)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && "$jdk/bin/jar" xf "$1"); fi
}

# AAR resources are written for aapt2; rewrite the few aapt2-only constructs that aapt v1 rejects:
#  - <id name="x"/> (aapt2 shorthand)             -> <item type="id" name="x"/>
#  - <attr format=".." name="android:foo"/> inside a declare-styleable (re-declaring the format
#    of a framework attribute; aapt v1: 'Attribute "android:foo" has already been defined')
#                                                 -> <attr name="android:foo"/>
fix_res_for_aapt1() {
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"( *)/>#<item type="id" name="\1"\2/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  #  - forward references to ids declared later in the same layout (aapt2 resolves them,
  #    aapt v1 says 'No resource found'): "@id/x" -> "@+id/x" outside values/
  find "$1" -name '*.xml' -type f ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -E \
    -e 's#"@id/#"@+id/#g'
}

res_args=(-S "$base/src/main/res")
pkgs=()
unpack_aars() {  # unpack_aars <list file> <classes dir> <collect res: yes/no>
  local list=$1 classes=$2 collect=$3 aar name dir pkg j
  [ -s "$list" ] || return 0
  IFS=':' read -r -a aars < <(tr -d '\n' < "$list"; echo)
  for aar in "${aars[@]}"; do
    name=$(basename "$aar" .aar); dir="$out/aar/$name"
    rm -rf "$dir"; extract "$aar" "$dir"
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$classes"; fi
    done
    [ "$collect" = yes ] || continue
    # library assets (threetenabp's TZDB.dat) go into the apk with the app's own
    if [ -d "$dir/assets" ]; then mkdir -p "$out/merged-assets"; cp -r "$dir/assets/." "$out/merged-assets/"; fi
    # first -S wins in aapt v1, so keep Maven's order: app, direct deps, transitive deps
    if [ -d "$dir/res" ]; then fix_res_for_aapt1 "$dir/res"; res_args+=(-S "$dir/res"); fi
    # R classes are needed for every library that has resource symbols (R.txt non-empty)
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
    fi
  done
}
mkdir -p "$out/classes" "$out/test-classes"
rm -rf "$out/merged-assets"
unpack_aars "$out/aar-main.txt" "$out/classes" yes
unpack_aars "$out/aar-test.txt" "$out/test-classes" no
rm -rf "$out/classes/META-INF/MANIFEST.MF" "$out/test-classes/META-INF/MANIFEST.MF"

gen="$out/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen"
asset_args=()
if [ -d "$base/src/main/assets" ]; then mkdir -p "$out/merged-assets"; cp -r "$base/src/main/assets/." "$out/merged-assets/"; fi
[ -d "$out/merged-assets" ] && asset_args=(-A "$out/merged-assets")
extra=$(IFS=:; echo "${pkgs[*]}")

cmd=("$aapt" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$fw" \
  -J "$gen" \
  ${extra:+--extra-packages "$extra"} \
  -F "$out/app-resources.ap_")
printf '%q ' "${cmd[@]}" > "$out/aapt-command.txt"; echo >> "$out/aapt-command.txt"
if ! "${cmd[@]}" > "$out/aapt.log" 2>&1; then
  cat "$out/aapt-command.txt" "$out/aapt.log" >&2
  exit 1
fi
printf '%s' "$lists" > "$stamp"
echo "R classes for ${#pkgs[@]} library packages: $extra" >> "$out/aapt.log"
