#!/usr/bin/env bash
# Build step (run by Maven in target/): unpacks the AARs, puts their classes on the class paths,
# links the app's and the AARs' resources with Debian's aapt into R and resources.ap_, and tells
# Robolectric where they are. Usage: aapt.sh <project dir> <framework-res.apk>
set -e
base=$1
rm -rf aar; mkdir -p aar classes test-classes generated-sources/r
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes -x 'META-INF/*'; done
done
for f in test-aars/*.aar; do unzip -p "$f" classes.jar > t.jar && unzip -qo t.jar -d test-classes -x 'META-INF/*'; done
rm -f t.jar
# aapt v1 takes neither <id name=".."/> nor a format on an android: attr
find aar -path '*/res/values*/*.xml' -print0 | xargs -0 sed -i -E \
  's/<id name=/<item type="id" name=/g; s/(<attr) format="[^"]*" (name="android:)/\1 \2/g'
# androidx.cardview and androidx.recyclerview keep their hand-kept R (src/main/java)
pkgs=$(for m in aar/*/AndroidManifest.xml; do sed -nE 's/.*package="([^"]+)".*/\1/p' "$m" | head -1; done \
  | grep -vx 'androidx.cardview\|androidx.recyclerview' | paste -sd:)
res=$(for d in aar/*/res; do [ -d "$d" ] && echo "-S $d"; done)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$2" \
  -S "$base/src/main/res" $res --extra-packages "$pkgs" -J generated-sources/r -F resources.ap_
mkdir -p test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.pellenix.england\n' \
  "$PWD/resources.ap_" "$base/src/main/AndroidManifest.xml" > test-classes/com/android/tools/test_config.properties
