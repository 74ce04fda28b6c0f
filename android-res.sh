#!/usr/bin/env bash
# Android resource step of the Maven build (maven-antrun-plugin runs it in generate-sources).
#   android-res.sh <project.basedir> <project.build.directory> <settings.localRepository>
# Reads : target/aar/main.txt, target/aar/all.txt   (AAR paths, from dependency:build-classpath)
#         src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
# Writes: target/aar/{main,test}/<aar-name>/       (unzipped AARs; main = compile scope)
#         target/generated-sources/r/**/R.java       (app package + every main AAR's package)
#         target/resources.ap_                       (binary resources APK, for Robolectric)
#         target/merged-assets/
#         target/generated-test-resources/robolectric/com/android/tools/test_config.properties
#         target/tmp/                                (java.io.tmpdir of the test JVM)
# Env   : AAPT (default aapt), FRAMEWORK_RES (default Debian's framework-res.apk)
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?build dir}; REPO=${3:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
AARS=$OUT/aar
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_
ASSETS=$OUT/merged-assets
CFG=$OUT/generated-test-resources/robolectric/com/android/tools

command -v "$AAPT" >/dev/null || { echo "android-res.sh: $AAPT not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES not found (apt-get install android-framework-res)" >&2; exit 1; }

unzip_to() { # unzip_to <zip> <dir>  (unzip if present, else the JDK's jar tool)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$1"); fi
}
manifest_package() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p'; }
list() { [ -f "$1" ] || return 0; { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }
aar_name() { # groupId_artifactId-version, from the local-repository layout (artifactIds repeat across groups)
  local rel=${1#"$REPO"/}
  if [ -n "$REPO" ] && [ "$rel" != "$1" ]; then
    local g; g=$(dirname "$(dirname "$(dirname "$rel")")")
    echo "${g//\//.}_$(basename "$1" .aar)"
  else echo "$(basename "$1" .aar)-$(cksum <<<"$1" | cut -d' ' -f1)"; fi
}

# 1. unzip every AAR once (re-done when the .aar is newer), drop dirs of AARs no longer listed
mkdir -p "$AARS/main" "$AARS/test"
MAIN_LIST=$(list "$AARS/main.txt")
declare -A KEEP=(); MAIN_DIRS=()
while read -r aar; do
  [ -n "$aar" ] || continue
  if grep -qxF "$aar" <<<"$MAIN_LIST"; then kind=main; else kind=test; fi
  d=$AARS/$kind/$(aar_name "$aar")
  KEEP[$d]=1; [ $kind = main ] && MAIN_DIRS+=("$d")
  if [ ! -f "$d/.unzipped" ] || [ "$aar" -nt "$d/.unzipped" ]; then
    rm -rf "$d"; unzip_to "$aar" "$d"; touch "$d/.unzipped"
  fi
done < <(list "$AARS/all.txt")
for d in "$AARS"/main/* "$AARS"/test/*; do
  [ -d "$d" ] && [ -z "${KEEP[$d]:-}" ] && rm -rf "$d"
done

# 2. aapt: R.java for the app + each main AAR package (--extra-packages), resources APK (-F).
#    aapt gives the first -S the highest priority: the app's res, then the AARs in Maven's
#    resolution order (a library before its own dependencies, as Gradle merges them).
APP_PKG=$(manifest_package "$MANIFEST")
rm -rf "$GEN" "$ASSETS" "$APK"; mkdir -p "$GEN" "$ASSETS" "$CFG" "$OUT/tmp"
RES=(-S "$BASE/src/main/res")
[ -d "$BASE/stubs/res" ] && RES+=(-S "$BASE/stubs/res")   # resources of the stand-in libraries
PKGS=(com.zalvalin.mvplibrary)                             # the MVP library module's R
for d in ${MAIN_DIRS[@]+"${MAIN_DIRS[@]}"}; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(manifest_package "$d/AndroidManifest.xml")
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -R "$d/assets/." "$ASSETS/"; fi
done
if [ -d "$BASE/src/main/assets" ]; then cp -R "$BASE/src/main/assets/." "$ASSETS/"; fi  # app assets win
EXTRA=$( ((${#PKGS[@]})) && printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: - || true)

"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES[@]}" -A "$ASSETS" -I "$FRAMEWORK_RES" \
  -J "$GEN" -F "$APK" ${EXTRA:+--extra-packages "$EXTRA"}

# 3. Robolectric binary-resources config, read from the test class path
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: R.java for $APP_PKG + ${#PKGS[@]} AAR packages from $(( ${#RES[@]} / 2 )) res dirs; $APK"
