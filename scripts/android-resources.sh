#!/bin/bash
# Builds what the Android build tools would: unpacks each library AAR's classes.jar into the
# classes folder and packs src/main/res with every AAR's res through Debian's aapt, giving R.java
# (for the app and each library package) and the resource apk that Robolectric loads.
# Args: basedir target-dir
set -euo pipefail
base=$1; target=$2
work=$target/aar-unpacked
rm -rf "$work"; mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
unpack() { # aar-dir classes-dir
  for aar in "$1"/*.aar; do
    [[ -e $aar ]] || continue
    dir=$work/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    if [[ -f $dir/classes.jar ]]; then unzip -q -o "$dir/classes.jar" -d "$2"; fi
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/aars-test" "$target/test-classes"
args=(); packages=()
for dir in "$work"/*/; do
  [[ -d $dir/res && $(ls -A "$dir/res") ]] || continue
  # aapt v1 knows only the long form of an id declaration
  find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  args+=(-S "$dir/res")
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
