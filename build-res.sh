#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, links every resource in one aapt 1 call (R for the app, each library
# and the extra packages the code names) and points Robolectric at the result.
set -euo pipefail
cd "$(dirname "$0")"
T=target; U=$T/aar; G=$T/generated-sources/r
mkdir -p "$U" "$G" $T/classes/com/android/tools
res=(); pkgs=(com.viterbi.common)
for aar in $T/aars/*.aar; do
  d=$U/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x "META-INF/*" 2>/dev/null
    [ -f "$d/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$d/res/values/values.xml"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $G -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.quk.dspzzsq
PROPS
