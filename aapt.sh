#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar and runs Debian's aapt over the app's resources
# and theirs: R classes go to target/generated-sources/r, the resource table to target/resources.ap_.
set -e
cd target/aar
res=""; pkgs=""
for f in *.aar; do
  d="${f%.aar}"
  mkdir -p "$d" && (cd "$d" && jar xf "../$f")
  if [ -d "$d/res" ]; then
    res="$res -S target/aar/$d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
cd ../..
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" \
  -J target/generated-sources/r -F target/resources.ap_
