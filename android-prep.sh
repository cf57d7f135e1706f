#!/usr/bin/env bash
# Compile app + library resources with aapt v1 into a resources apk for Robolectric,
# and generate the library R classes (the app's own R.java is committed, not generated).
# Also explodes the AARs copied by maven-dependency-plugin.
# usage: android-prep.sh <target dir> <framework-res.apk>
set -euo pipefail
T=$1; FW=$2; B=$(cd "$(dirname "$0")" && pwd)
OUT=$T/android; rm -rf "$OUT"; mkdir -p "$OUT/libres" "$OUT/gen" "$OUT/assets"
RGEN=$T/generated-sources/r; rm -rf "$RGEN"; mkdir -p "$RGEN"
# explode every copied .aar into a directory of the same name (Maven's archivers have no "aar" type)
for f in "$T"/aars/*/*.aar; do
  d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -qo "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
done
RES_ARGS=(-S "$B/src/main/res"); PKGS=()
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$OUT/assets/"
for d in "$T"/aars/main/*/; do
  name=$(basename "$d")
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$OUT/assets/"
  # library R class is needed when the AAR declares any resource (R.txt non-empty)
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$d/res" ] || continue
  dst=$OUT/libres/$name; mkdir -p "$dst"
  cp -r "$d/res/." "$dst/"
  # FILTER: android:lStar (API 31) is unknown to the API-29 framework-res.apk -> drop it
  # (only androidx.core's <declare-styleable name="ColorStateListItem"> uses it; R alias added below)
  grep -rlZ 'android:lStar' "$dst" 2>/dev/null | xargs -0r sed -i -E '/<attr name="android:lStar"\s*\/>/d; s/\s+android:lStar="[^"]*"//g' || true
  # FILTER: aapt v1 does not know the aapt2 short form <id name="x"/>
  grep -rlZ '<id name=' "$dst" 2>/dev/null | xargs -0r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' || true
  RES_ARGS+=(-S "$dst")
done
# Manifest compiled into the test resource apk (Robolectric parses the apk's binary manifest): app manifest + what ui-test-manifest would merge in (for createComposeRule)
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true"/>\n    </application>#' \
  "$B/src/main/AndroidManifest.xml" > "$OUT/AndroidManifest.xml"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx 'norlenex.holisongs.jogira' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" -I "$FW" "${RES_ARGS[@]}" -A "$OUT/assets" \
  -J "$OUT/gen" --extra-packages "$EXTRA" -F "$OUT/resources.ap_"
# keep library R classes only: the app's R is committed in src/main/java
cp -r "$OUT/gen/." "$RGEN/"; rm -rf "$RGEN/norlenex/holisongs/jogira/R.java"
# androidx.core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar:
# alias it to the library's own app:lStar index so the field exists (same fallback behaviour)
find "$RGEN" -name R.java -print0 | xargs -0 sed -i -E \
  's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'

echo "aapt: $(ls "$OUT"/libres | wc -l) library res dirs, $(echo "$EXTRA" | tr ':' '\n' | wc -l) R packages -> $OUT/resources.ap_"
