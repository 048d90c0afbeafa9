#!/usr/bin/env bash
# Puts the AARs' classes on the class path and generates R with Debian's aapt.
# Usage: build/android-prepare.sh <project dir> <target dir> <Jetifier class path>
# Maven copies the AARs (and the one support-library jar, paho's Android service) to
# <target>/aars; Jetifier points their support-library references at AndroidX; each AAR is
# unzipped into <target>/aar/<name>, its classes (classes.jar and libs/*.jar) and each jar's
# into <target>/classes; aapt then links src/main/res
# with every AAR's res against Debian's framework-res and writes R for the app and for each
# AAR package, and the resource table that Robolectric loads.
set -euo pipefail
base=$1
target=$2
jetifier_cp=$3
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/jetified"
mkdir -p "$target/aar" "$target/jetified" "$target/classes" "$target/generated-sources/r"
mappings=()
for lib in "$target"/aars/*; do
  mappings+=("$lib" "$target/jetified/$(basename "$lib")")
done
java -cp "$jetifier_cp" "$base/build/Jetify.java" "${mappings[@]}"
# The test libraries' classes (Robolectric's androidx.test) go to the test class path only.
mkdir -p "$target/test-classes"
for aar in "$target"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  unzip -qq -o -p "$aar" classes.jar > "$target/test-lib.jar"
  unzip -qq -o "$target/test-lib.jar" -x 'META-INF/*' -d "$target/test-classes"
done
rm -f "$target/test-lib.jar"
for jar in "$target"/jetified/*.jar; do
  [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes"
done
res_args=()
packages=()
for aar in "$target"/jetified/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
java -cp "$jetifier_cp" "$base/build/Remap.java" "$target/classes/com/trello/rxlifecycle"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=co.cysavan.awair
PROPS
