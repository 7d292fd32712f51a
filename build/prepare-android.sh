#!/usr/bin/env bash
# Run by Maven (generate-sources) after the AARs are copied to target/aars/<groupId>.<artifactId>.aar:
#  1. puts the classes of each AAR on the class paths (target/classes; test-scoped ones in target/test-classes),
#  2. links the app's resources with the AARs' through Debian's aapt: R.java for com.jz.dldj and the
#     other packages whose R is read, and the resource package that Robolectric loads,
#  3. lays out the sources to compile: src/main/java less the paths in excluded-sources.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
TEST_AARS=" androidx.test.monitor androidx.test.espresso.espresso-idling-resource "

# 1. classes
mkdir -p $T/aar $T/classes $T/test-classes
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] || { rm -rf "$d"; unzip -qo "$f" -d "$d"; }
done
for d in $T/aar/*/; do
  name=$(basename "$d")
  dest=$T/classes
  [[ "$TEST_AARS" == *" $name "* ]] && dest=$T/test-classes
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
done

# 2. resources: each AAR's res, with aapt 1's limits worked around in a copy
rm -rf $T/aar-res $T/generated-sources/r && mkdir -p $T/aar-res $T/generated-sources/r
res_args=(-S src/main/res)
packages=(com.jz.jzdj com.lib.base_module com.lib.common com.lib.dsbridge com.jz.ad.core
  com.jz.ad.provider.adapter.fusion com.jz.ad.provider.adapter.bd com.jz.ad.provider.adapter.gdt
  com.qq.e com.meishu.sdk)
for d in $T/aar/*/; do
  name=$(basename "$d")
  [[ "$TEST_AARS" == *" $name "* ]] && continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ] || continue
  cp -r "$d"res $T/aar-res/$name
  # qualifiers newer than the API-29 framework that aapt links against
  find $T/aar-res/$name -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
  # aapt 1 rejects a format on android: attrs, and forward @id references in layouts
  find $T/aar-res/$name -path '*/values*' -name '*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g; s/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
  find $T/aar-res/$name -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res_args+=(-S $T/aar-res/$name)
done
extra=$(printf '%s\n' "${packages[@]}" | grep -vx com.jz.dldj | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"

# Robolectric's resource package, found on the class path
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.jz.dldj
EOF

# 3. sources: hard links of src/main/java, less the excluded paths
rm -rf $T/app-src
cp -al src/main/java $T/app-src
if [ -f excluded-sources.txt ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' excluded-sources.txt | grep '^src/main/java/' | while read -r p; do
    rm -f "$T/app-src/${p#src/main/java/}"
  done
fi
