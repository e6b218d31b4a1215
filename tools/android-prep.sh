#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts each AAR's classes on the class path
# (target/classes for the app's libraries, target/test-classes for the test ones), then runs
# Debian's aapt over src/main/res and the libraries' res/ to write R.java for the app and for every
# library package, and the resource APK that Robolectric loads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r"

packages=()
res_dirs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ -f "$T/aars-main/$name.aar" ]; then out="$T/classes"; else out="$T/test-classes"; fi
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ] || [ ! -f "$out/.aar-$name" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
    done
    touch "$out/.aar-$name"
    # aapt 1 reads neither <id name="x"/> nor the API 31 attribute lStar (the framework here is API 29)
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e '/android:lStar/d'
      # resources that only name API 31 framework resources
      rm -rf "$dir"/res/values-v31 "$dir"/res/values-night-v31
      grep -rlE '@android:(color|dimen|style|attr)/system_|\?android:attr/dialogCornerRadius' "$dir/res" | xargs -r rm -f || true
    fi
    touch "$dir/.done"
  fi
  # Material Components: classes only (its resources need aapt2's macros and the resources of
  # libraries the build does not carry; nothing in the app inflates a Material view)
  case "$name" in com.google.android.material.*) continue;; esac
  if [ "$out" = "$T/classes" ] && [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    if [ -d "$dir/res" ]; then res_dirs+=(-S "$dir/res"); fi
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/fitbuddy-res.apk" \
  --extra-packages "$extra"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/fitbuddy-res.apk
android_custom_package=com.telritec.fitbuddy
EOF
