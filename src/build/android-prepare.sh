#!/bin/bash
# Runs in generate-sources (exec-maven-plugin). Needs: aapt, unzip (Debian).
#  1. explodes the AARs that maven-dependency-plugin copied to target/aar/{main,test}
#     and unzips their classes.jar (+ libs/*.jar) into target/classes (main) or
#     target/test-classes (test-only AARs such as androidx.test:monitor);
#  2. aapt-compiles src/main/res + every AAR res/ into target/resources.ap_ and writes
#     R.java for the app and for every library package (--extra-packages);
#  3. adds the map jar's assets to the app's assets;
#  4. writes com/android/tools/test_config.properties so Robolectric finds the apk.
set -euo pipefail
target=$(realpath "${1:-target}")
base=$(realpath "${2:-.}")
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml

explode() { # $1: folder of *.aar   $2: where their classes go
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$2"
    done
  done
}
explode "$target/aar/main" "$target/classes"
explode "$target/aar/test" "$target/test-classes"

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

res=(-S "$base/src/main/res")            # first -S wins: the app overrides libraries
assets=()
[ -d "$base/src/main/assets" ] && assets+=(-A "$base/src/main/assets")
# the map jar reads its own assets (ap2d.data, images) from the app's assets
mapjar=$target/jars/map2d.jar
if [ -f "$mapjar" ]; then
  rm -rf "$target/map-assets" && mkdir -p "$target/map-assets"
  unzip -qo "$mapjar" 'assets/*' -d "$target/map-assets"
  assets+=(-A "$target/map-assets/assets")
fi
pkgs=()
for d in "$target"/aar/main/*/; do
  d=${d%/}
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ] && assets+=(-A "$d/assets")
  [ -s "$d/R.txt" ] && pkgs+=("$(pkg_of "$d/AndroidManifest.xml")")   # library has resources => its code may read its R
done
extra=$(IFS=:; echo "${pkgs[*]}")

gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${res[@]}" "${assets[@]}" \
  -I "$fw" -J "$gen" ${extra:+--extra-packages "$extra"} \
  -F "$target/resources.ap_"

cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$(pkg_of "$manifest")
PROPS
