#!/bin/bash
# Resource step: unpacks the AARs, compiles the app's and the AARs' res with aapt v1 into the
# resource apk that Robolectric reads, writes the R classes and puts the AARs' classes on the class path.
set -euo pipefail

unpack() { # list-file dir classes-dir
  local list="$1" dir="$2" classes="$3" changed=0 want=()
  mkdir -p "$dir"
  IFS=':' read -ra aars <<< "$(cat "$list" 2>/dev/null || true)"
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    local name; name="$(basename "$aar" .aar)"; want+=("$name")
    if [ ! -d "$dir/$name" ]; then
      mkdir -p "$dir/$name" && (cd "$dir/$name" && unzip -qo "$aar" 2>/dev/null || jar xf "$aar"); changed=1
    fi
  done
  for d in "$dir"/*/; do
    [ -d "$d" ] || continue
    local n; n="$(basename "$d")"
    [[ " ${want[*]} " == *" $n "* ]] || { rm -rf "$d"; changed=1; }
  done
  if [ $changed = 1 ] || [ ! -f "$classes/.aar-classes" ]; then
    mkdir -p "$classes"
    for d in "$dir"/*/; do
      for j in "$d"classes.jar "$d"libs/*.jar; do
        [ -f "$j" ] && (cd "$classes" && unzip -qo "$j" -x 'META-INF/*' 2>/dev/null || true)
      done
    done
    touch "$classes/.aar-classes"
  fi
}

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ]; then apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null; fi
fi

unpack "$AAR_LIST" "$AAR_DIR" "$CLASSES_DIR"
unpack "$TEST_AAR_LIST" "$TEST_AAR_DIR" "$TEST_CLASSES_DIR"

# aapt v1 cannot read a few constructs of newer AARs: <id name=".."/> tags and format= on android: attrs.
for f in "$AAR_DIR"/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  grep -q '<id name=\|name="android:[^"]*" format=\|format="[^"]*" name="android:' "$f" || continue
  sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
         -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
         -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' "$f"
done

args=(package -f -m --auto-add-overlay -M "$MANIFEST" -S "$APP_RES")
for d in "$AAR_DIR"/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && args+=(-S "${d}res")
done
[ -d "$APP_ASSETS" ] && args+=(-A "$APP_ASSETS")
args+=(-I "$FRAMEWORK_RES" -J "$GEN_DIR" -F "$OUT_DIR/resources.ap_" --output-text-symbols "$OUT_DIR" --extra-packages "$EXTRA_PACKAGES")

stamp="$OUT_DIR/aapt.stamp"
sum="$( (echo "${args[*]}"; find "$APP_RES" "$APP_ASSETS" "$MANIFEST" -type f -exec md5sum {} + 2>/dev/null | sort) | md5sum)"
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sum" ] && [ -d "$GEN_DIR" ]; then exit 0; fi
rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR" "$OUT_DIR"
aapt "${args[@]}"

libs=()
for d in "$AAR_DIR"/*/; do
  if [ -s "${d}R.txt" ] && [ -f "${d}AndroidManifest.xml" ]; then
    pkg="$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    libs+=("$pkg=${d}R.txt")
  fi
done
java "$(dirname "$0")/LibraryR.java" "$OUT_DIR/R.txt" "$GEN_DIR" "${libs[@]}"
echo "$sum" > "$stamp"
