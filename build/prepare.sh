#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs that maven-dependency-plugin copied to target/aars
# (classes into target/classes), compiles the resources with Debian's aapt into the APK that
# Robolectric loads, writes the R classes, and Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || { echo "needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }
mkdir -p "$t/classes" "$t/aar-x" "$t/generated-sources/r" "$t/res" "$t/test-classes/com/android/tools"

# 1. AARs: classes into target/classes, res/ rewritten where aapt 1 rejects AAPT2 syntax.
res_args=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar); x=$t/aar-x/$name
  if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
    rm -rf "$x"; mkdir -p "$x"
    (cd "$x" && unzip -q -o "$aar")
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$t/classes" && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF')
    done
    if [ -d "$x/res" ]; then
      find "$x/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$x/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -d "$x/res" ] && res_args+=(-S "$x/res")
done

# 2. The app's resources, with public.xml pinning the numbers that the committed R.java gives.
rm -rf "$t/res/app" && cp -r "$root/src/main/res" "$t/res/app"
python3 "$root/build/rclasses.py" public "$root/src/main/java/com/jk/shortplay/R.java" "$t/res/app"

rm -rf "$t/generated-sources/r"/*
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$t/res/app" "${res_args[@]}" -J "$t/generated-sources/r" --output-text-symbols "$t" \
  -F "$t/resources.ap_"

# 3. Each library reads its own R (and com.apm.applog.R the app's black and white).
python3 "$root/build/rclasses.py" libraries "$t/R.txt" "$t/aar-x" "$t/generated-sources/r"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.jx.hotplay
PROPS
