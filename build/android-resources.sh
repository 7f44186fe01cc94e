#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class paths,
# makes R (app and libraries) and the resource package with Debian's aapt, and writes the
# test_config.properties through which Robolectric finds them.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    # Newer AARs (lifecycle 2.6, savedstate 1.2) declare ids as <id name="x"/>, which only aapt2
    # reads: write them in the <item type="id"> form that aapt reads too.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    # Test-only AARs go on the test class path alone.
    case "$name" in monitor|espresso-idling-resource) out="$target/test-classes" ;; *) out="$target/classes" ;; esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
    done
    touch "$dir"
  fi
  case "$name" in monitor|espresso-idling-resource) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$pkg")
  fi
done
# Packages of the app's sources whose code imports an R of their own: aapt writes the same R there.
packages+=(com.baijiayun.videoplayer.ui com.baijiayun.livebase com.baijiayun.livecore com.baijiayun.bjyutils
  com.baijiayun.daltarex com.tencent.qcloud.tuikit.tuichat com.tencent.qcloud.tuikit.tuicontact org.jaltavia)
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" ${assets[@]+"${assets[@]}"} \
  --extra-packages "$extra" -I "$framework" -F "$target/resources.ap_"
# Some of the app's sources read their R's ids under a second name, R.ViewIds: give the R of each
# such package a ViewIds class holding the same ids.
for pkg in com.baijiayun.livebase; do
  r="$target/generated-sources/r/${pkg//.//}/R.java"
  grep -q 'class ViewIds {' "$r" && continue
  awk '/^    public static final class id \{/ { f = 1; b = "" }
       { print } f { b = b $0 "\n" }
       f && /^    \}/ { f = 0; sub(/class id \{/, "class ViewIds {", b); printf "%s", b }' "$r" > "$r.tmp"
  mv "$r.tmp" "$r"
done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.ralnotro.student
PROPS
