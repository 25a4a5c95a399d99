#!/bin/bash
# Runs at generate-sources: unpacks the AARs, links the resources with Debian's aapt (R classes
# for the app and every library, and target/app.ap_ for Robolectric).
set -e
cd "$(dirname "$0")/.."
mkdir -p target/classes target/generated-sources/r
cd target
S=""; PK=""
for f in aar/*.aar; do d=${f%.aar}; rm -rf $d; mkdir -p $d; (cd $d && unzip -q ../$(basename $f)); done
sed -i -E 's/"@id\//"@+id\//g' aar/*/res/layout*/*.xml 2>/dev/null || true
sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g; s/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' aar/*/res/values/values.xml
for d in aar/*/; do d=${d%/}
  [ -f $d/classes.jar ] && unzip -qq -o $d/classes.jar -x 'META-INF/*.MF' -d classes 2>/dev/null || true
  if [ -d $d/res ] && [ "$(ls $d/res)" ]; then S="$S -S $d/res"; PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"; fi
done
aapt package -f -m --auto-add-overlay -J generated-sources/r -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $S --extra-packages ${PK#:} -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F app.ap_
