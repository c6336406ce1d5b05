#!/usr/bin/env bash
# Runs inside the Maven build (generate-sources): usage prepare-build.sh <project dir> <target dir>
#  1. copies every source of src/main/java and stubs/libs/java that build-excludes.txt does not list to <target>/build-src;
#  2. unpacks the AARs that Maven copied to <target>/aar-files and puts their classes on the class path
#     (<target>/classes; test-only AARs: <target>/test-classes);
#  3. makes the AARs' res/ readable for aapt v1 and runs one `aapt package` for the app and every library package:
#     R.java into <target>/build-src, the resource table into <target>/resources.ap_ (read by Robolectric).
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. Sources.
src=$target/build-src
rm -rf "$src"
mkdir -p "$src"
excludes=$(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$base/build-excludes.txt")
for root in src/main/java stubs/libs/java; do
  [ -d "$base/$root" ] || continue
  (cd "$base/$root" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r file; do
    path=$root/$file
    skip=
    while read -r ex; do
      [ -n "$ex" ] || continue
      case "$path" in "$ex"|"${ex%/}"/*) skip=1; break ;; esac
    done <<< "$excludes"
    [ -z "$skip" ] || continue
    mkdir -p "$src/$(dirname "$file")"
    cp "$base/$path" "$src/$file"
  done
done

# 2. AAR classes; 3. AAR resources.
test_aars=" monitor espresso-idling-resource "
res_args=()
packages=()
rm -rf "$target/aar" "$target/aar-res"
mkdir -p "$target/classes" "$target/test-classes"
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  aar=$target/aar/$name
  mkdir -p "$aar"
  unzip -qo "$file" -d "$aar"
  if [[ "$test_aars" == *" $name "* ]]; then
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/test-classes"
    continue
  fi
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    mkdir -p "$target/aar-res/$name"
    cp -r "$aar/res" "$target/aar-res/$name/"
    find "$target/aar-res/$name/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr[^>]*) format="[^"]*"([^>]*name="android:)|\1\2|g' \
      -e 's|(<attr[^>]*name="android:[^"]*")([^>]*) format="[^"]*"|\1\2|g' {} +
    find "$target/aar-res/$name/res" -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    res_args+=(-S "$target/aar-res/$name/res")
  fi
done

manifest=$base/src/main/AndroidManifest.xml
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com\.aldavia\.cloud\.meeting$' | paste -sd: -)
app_res=()
[ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${app_res[@]}" "${res_args[@]}" \
  -I "$framework" -J "$src" --extra-packages "$extra" -F "$target/resources.ap_"

# Robolectric finds the resource table and manifest through this file.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=com.aldavia.cloud.meeting
PROPS
