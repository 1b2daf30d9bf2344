#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class paths, and has
# Debian's aapt compile src/main/res with theirs into the resource apk that Robolectric loads,
# generating every library's R. Usage: aapt.sh <target dir> <dir for the generated R classes>
set -euo pipefail
shopt -s nullglob
target=$1 gen=$2
exploded=$target/aar/exploded
rm -rf "$exploded" "$gen"
mkdir -p "$exploded" "$gen"
res=() packages=()
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    scope=$(basename "$(dirname "$aar")")
    # The test copy holds every AAR; only those that main has not are test-only.
    if [ "$scope" = test ] && [ -e "$target/aar/main/$name.aar" ]; then continue; fi
    classes=$target/classes
    [ "$scope" = test ] && classes=$target/test-classes
    unzip -q -o "$aar" -d "$exploded/$name"
    for jar in "$exploded/$name"/classes.jar "$exploded/$name"/libs/*.jar; do
        unzip -q -o "$jar" -d "$classes"
    done
    if [ -d "$exploded/$name/res" ] && [ "$scope" = main ]; then
        # aapt v1 takes ids declared as <item type="id">, not as <id>.
        find "$exploded/$name/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$exploded/$name/res")
    fi
    if [ -s "$exploded/$name/R.txt" ] && [ "$scope" = main ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$exploded/$name/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The committed R classes are the ones compiled.
rm "$gen/com/calvino/digitalframe/R.java" "$gen/androidx/viewpager/R.java"
