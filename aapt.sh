#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs listed in target/aars.txt, puts their classes
# in target/classes, compiles src/main/res with their res into R and target/unitconverter.ap_ with
# Debian's aapt, and tells Robolectric where the manifest and that package are.
set -euo pipefail
T=$PWD/target
GEN=$T/generated-sources/r
rm -rf "$T/aar" "$GEN" "$T/r"
mkdir -p "$T/aar" "$T/classes" "$GEN" "$T/r" "$T/test-classes/com/android/tools"
RES=(-S src/main/res)
n=0
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  n=$((n + 1)); d=$T/aar/$n
  unzip -qo "$aar" -d "$d"
  unzip -qo "$d/classes.jar" -d "$T/classes"
  for jar in "$d"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d "$T/classes"; done
  [ -d "$d/res" ] || continue
  # what aapt 1 rejects: folders for API 30 and above, <id name=".."/>, @id/x before x is declared
  rm -rf "$d"/res/*-v3[0-9]*
  find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  RES+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${RES[@]}" -J "$GEN" --output-text-symbols "$T/r" -F "$T/unitconverter.ap_"
# an R for each library package, with the symbols of its R.txt and the values aapt gave them
for d in "$T"/aar/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  mkdir -p "$GEN/${pkg//.//}"
  awk 'NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
       ($2 " " $3) in val { print $2, $1, $3, val[$2 " " $3] }' "$T/r/R.txt" "$d/R.txt" | sort -s -k1,1 |
  awk -v pkg="$pkg" 'BEGIN { print "package " pkg ";\npublic final class R {" }
       $1 != t { if (t != "") print "}"; t = $1; print "public static final class " t " {" }
       { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); print "public static final " $2 " " $3 " = " v ";" }
       END { if (t != "") print "}"; print "}" }' > "$GEN/${pkg//.//}/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/unitconverter.ap_
android_custom_package=justin.jacky.unitconverter
EOF
