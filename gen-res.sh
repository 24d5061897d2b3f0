#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project directory, after
# maven-dependency-plugin has copied every AAR of the build (transitive, all scopes) to target/aar/.
#  1. unpacks each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes,
#     which javac (compile) and surefire (test) have on their class path;
#  2. aapt (v1) compiles src/main/res + every AAR's res/ against Debian's framework-res.apk (API 29)
#     into target/resources.ap_ (read by Robolectric) and writes R.java for the app package, for the
#     packages in EXTRA and for the package of every AAR into target/generated-sources/r.
# Needs: apt-get install -y aapt android-framework-res
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
EXTRA=vch.qfq.raise_chicken_lib:lib.common.base:com.ads.core:app.feature.newcomer:sdk.task.center:sdk.ads.res:com.app.newcomer:com.app.main:app.sdk.ui:app.sdk.newcomer:app.core.feature:app.client.pub:app.client.main:app.base.core:app.browser.widget   # other R classes the sources import
command -v aapt >/dev/null && [ -f $FW ] || { echo "gen-res.sh: first run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }  # jar: slower

T=$PWD/target
mkdir -p "$T/classes" "$T/generated-sources/r"
res=()
for a in "$T"/aar/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unz "$a" "$d"
    # AAR res is written for aapt2; make it acceptable to aapt v1 and to API 29's framework-res:
    #  <id name="x"/> -> <item type="id" name="x"/>;  no format="" on android: attrs of a styleable;
    #  android:lStar (API 31, unknown to framework-res 29) -> own attr android_lStar, so that R keeps
    #  the field R.styleable.ColorStateListItem_android_lStar that androidx.core's classes read.
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unz "$j" "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  # the tree holds hand-written R classes for some AndroidX packages: aapt must not write those again
  if [ -n "$p" ] && [ ! -f "src/main/java/${p//.//}/R.java" ]; then EXTRA="$EXTRA:$p"; fi
done
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I $FW -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$EXTRA"
