#!/usr/bin/env bash
# Puts each AAR's classes.jar on the class path (target/classes; target/test-classes for the AARs
# of the tests) and compiles the app's res with every AAR's res by aapt, writing R.java for the app
# and each AAR package and the resource apk that Robolectric reads (test_config.properties).
# Usage: build/aar.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# Unpacks the AAR $1 into a folder beside it, and its classes.jar into the class folder $2.
unpack() {
    local aar=${1%.aar}
    mkdir -p "$aar"
    (cd "$aar" && jar xf "$1" classes.jar AndroidManifest.xml res)
    if [ -f "$aar/classes.jar" ]; then
        (cd "$2" && jar xf "$aar/classes.jar")
    fi
}

for file in "$target"/test-aar/*.aar; do
    unpack "$file" "$target/test-classes"
done
res=(-S src/main/res)
packages=()
for file in "$target"/aar/*.aar; do
    unpack "$file" "$target/classes"
    aar=${file%.aar}
    [ -d "$aar/res" ] && res+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"
