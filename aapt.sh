#!/usr/bin/env bash
# Run by Maven (pom.xml, generate-sources). Maven puts no AAR on a class path: this unpacks the
# AARs it copied into target/aar (main) and target/test-aar (tests only), puts their classes into
# target/classes and target/test-classes, and has Debian's aapt make R and the resource apk.
set -euo pipefail
cd "$(dirname "$0")/target"
res=()
unpack() { # unpack AAR-DIR CLASSES-DIR
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=aar-x/$(basename "$a" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  done
}
unpack aar classes
main_res=("${res[@]}")
unpack test-aar test-classes
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${main_res[@]}" \
  --extra-packages com.mobeta.android.dslv:android.support.compat:android.support.mediacompat:android.support.coordinatorlayout \
  -J generated-sources/r -F resources.ap_
