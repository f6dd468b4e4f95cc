#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that maven-dependency-plugin
# copied into target/aar, puts their classes into target/classes (so they are on the compile and
# test class paths), links the app's resources with theirs through Debian's aapt into R classes
# and a resource apk, and tells Robolectric where that apk and the manifest are.
set -euo pipefail
top=$PWD
out=$top/target
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=()
for aar in $(find "$out/aar" -name '*.aar' | sort); do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$out/classes" && jar xf "$jar")
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 does not read <id name=…> in values files
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' {} +
    res+=(-S "$dir/res")
  fi
done
rm -rf "$out/classes/META-INF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages com.tapjoy.android:io.presage:androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.cardview:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
PROPS
