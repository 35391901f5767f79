#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs that maven-dependency-plugin copied to target/aars
# (classes into target/classes), compiles and links the resources with Debian's aapt2 into the APK
# that Robolectric loads, writes the R classes, and Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt2 >/dev/null && [ -f "$framework" ] || { echo "needs Debian's aapt2 and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }
mkdir -p "$t/classes" "$t/aar-x" "$t/flat" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

# 1. AARs: classes into target/classes, res/ compiled by aapt2.
res_args=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar); x=$t/aar-x/$name
  if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
    rm -rf "$x" "$t/flat/$name.zip"; mkdir -p "$x"
    (cd "$x" && unzip -q -o "$aar")
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$t/classes" && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF')
    done
    [ -d "$x/res" ] && aapt2 compile --dir "$x/res" -o "$t/flat/$name.zip"
  fi
  [ -f "$t/flat/$name.zip" ] && res_args+=(-R "$t/flat/$name.zip")
done

# 2. The app's resources last (they overlay the AARs'), every one that the committed R.java names
#    at its number there.
aapt2 compile --dir "$root/src/main/res" -o "$t/flat/app.zip"
python3 "$root/build/rclasses.py" stable "$root/src/main/java/com/jk/shortplay/R.java" "$root/src/main/res" "$t/stable-ids.txt"
rm -rf "$t/generated-sources/r"/*
aapt2 link -o "$t/resources.ap_" -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${res_args[@]}" -R "$t/flat/app.zip" --stable-ids "$t/stable-ids.txt" \
  --java "$t/generated-sources/r" --output-text-symbols "$t/R.txt"

# 3. Each library reads its own R (and com.apm.applog.R the app's black and white).
python3 "$root/build/rclasses.py" libraries "$t/R.txt" "$t/aar-x" "$t/generated-sources/r"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.jx.hotplay
PROPS
