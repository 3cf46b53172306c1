#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that maven-dependency-plugin copied into target/aar,
# puts their classes on the class path (target/classes, test-only ones in target/test-classes), runs
# Debian's aapt over src/main/res and the AARs' res/ to make R (final ids) for the app's packages and the
# libraries' packages plus target/resources.ap_, copies each module's R to ButterKnife's R2, and writes
# the test_config.properties through which Robolectric finds the resources and the manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# packages whose code uses R (com.calmemex.commonservice keeps its given R)
APP_PACKAGES="com.calmemex.commonsdk com.calmemex.commondesign com.calmemex.common_data com.calmemex.common_ip
com.calmemex.common_map com.calmemex.common_media com.calmemex.bluetooth com.calmemex.module_entrance
com.calmemex.module_maint com.calmemex.module_bridge com.calmemex.module_city_bridge com.calmemex.module_tunnel
com.calmemex.module_slope com.calmemex.module_questionnaire"
# packages whose code uses ButterKnife's R2
R2_PACKAGES="com.calmemex.module_entrance com.calmemex.module_maint com.calmemex.module_bridge
com.calmemex.module_city_bridge com.calmemex.module_tunnel com.calmemex.module_slope"
TEST_ONLY="monitor tracing espresso-idling-resource"

mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/r
stamp=$T/aar-x/.stamp
resdirs=()
packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  out=$T/classes
  for t in $TEST_ONLY; do [[ $name == *.$t-* ]] && out=$T/test-classes; done
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ] || [ ! -f "$stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && { unzip -qqo "$dir/classes.jar" -d "$out" -x 'META-INF/*' || true; } || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && { unzip -qqo "$jar" -d "$out" -x 'META-INF/*' || true; }; done
  fi
  [[ $out == $T/test-classes ]] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && packages+=("$pkg")
done
touch "$stamp"

extra=$(echo $APP_PACKAGES ${packages[@]} | tr ' ' '\n' | sort -u | paste -sd: -)
# a build dir of its own may carry its own copy of the assets (ip_config.json pointing at another port)
merged_assets=$PWD/src/main/assets
[ -d $T/assets ] && merged_assets=$(cd $T/assets && pwd)
assets=()
[ -d $merged_assets ] && assets=(-A $merged_assets)
rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  -I $FRAMEWORK --extra-packages "$extra" -F $T/resources.ap_

# the given com/calmemex/cmct_mis/Manifest.java is the manifest class
find $T/generated-sources/r -name Manifest.java -delete

for p in $R2_PACKAGES; do
  d=$T/generated-sources/r/${p//.//}
  sed 's/\bclass R\b/class R2/; s/private R()/private R2()/' "$d/R.java" > "$d/R2.java"
done

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$merged_assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.calmemex.cmct_mis
EOF
