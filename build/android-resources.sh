#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml). Does what the Android Gradle plugin
# would do before javac, with plain tools:
#   1. unpack the AARs that maven-dependency-plugin copied to target/android/aar-{main,test}
#   2. put their classes.jar (and libs/*.jar) on the class path by unzipping them into
#      target/classes (main AARs) and target/test-classes (test AARs such as androidx.test:monitor)
#   3. make the AARs' resources digestible for aapt v1 (aapt2-only syntax, attributes newer than API 29)
#   4. run Debian's aapt once: R.java for the app package (from the manifest), for its extra packages
#      and for every library package that has resources, plus target/android/resources.ap_ (resources,
#      compiled manifest, assets) for Robolectric
# Needs: bash, unzip, aapt, /usr/share/android-framework-res/framework-res.apk
#   apt-get install -y aapt android-framework-res unzip
set -euo pipefail

: "${BASEDIR:?}" "${TARGET:?}"   # EXTRA_PACKAGES: colon-separated packages of the app that need an R too
EXTRA_PACKAGES=${EXTRA_PACKAGES:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "android-resources.sh: '$AAPT' not found; run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
command -v unzip >/dev/null    || { echo "android-resources.sh: unzip not found; run: apt-get install -y unzip" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ]        || { echo "android-resources.sh: $FRAMEWORK_RES not found; run: apt-get install -y android-framework-res" >&2; exit 1; }

WORK=$TARGET/android
GEN=$TARGET/generated-sources/r
rm -rf "$WORK/aar" "$WORK/shim" "$GEN"
mkdir -p "$WORK/aar/main" "$WORK/aar/test" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

# --- 1 + 2: unpack AARs, classes onto the class path -------------------------------------------
unpack() {   # $1 = main|test, $2 = class output dir
  local f d j
  shopt -s nullglob
  for f in "$WORK/aar-$1"/*.aar; do
    d=$WORK/aar/$1/$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
  shopt -u nullglob
  rm -f "$2/META-INF/MANIFEST.MF"
}
[ -d "$WORK/aar-main" ] || echo "android-resources.sh: warning: no $WORK/aar-main (the AARs are copied there by maven-dependency-plugin: run through mvn, e.g. mvn generate-sources)" >&2
unpack main "$TARGET/classes"
unpack test "$TARGET/test-classes"
# copy-dependencies never deletes: drop the copies so that a changed dependency set leaves no stale AAR
# behind for the next build (classes of removed libraries stay in target/classes until `mvn clean`)
rm -rf "$WORK/aar-main" "$WORK/aar-test"

# --- 3: resources of the main AARs -----------------------------------------------------------------
RES_ARGS=(-S "$BASEDIR/src/main/res")      # first -S wins: the app overrides libraries
R_PACKAGES=()
if [ -n "$EXTRA_PACKAGES" ]; then R_PACKAGES+=("$EXTRA_PACKAGES"); fi
for d in "$WORK"/aar/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ]; then
    RES_ARGS+=(-S "$d/res")
    # aapt2 syntax that aapt v1 rejects ("Found tag id where item is expected"):
    #   <id name="x"/>  ->  <item type="id" name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
    # a format on a framework attribute inside a styleable redefines it for aapt v1
    # ("Attribute "android:translationX" has already been defined", constraintlayout)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    # resources for API 31+ name framework resources that Debian's API 29 framework-res.apk lacks
    # (@android:color/system_neutral1_1000 in material): the API 29 ones serve instead
    find "$d/res" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
    # aapt2 accepts a forward @id/x in a layout; aapt v1 wants @+id/x (material's clock layouts)
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  # every library whose R.txt lists resources gets its own R class (its classes.jar refers to it)
  if [ -s "$d/R.txt" ]; then
    R_PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# Attributes that library resources take from a framework newer than Debian's framework-res.apk
# (API 29). A tiny extra framework package (id 0x01, "android") declares them with their real ids,
# taken from android-all: javap -constants -cp android-all-*.jar 'android.R$attr' | grep ' lStar '
# androidx.core 1.9.0's ColorStateListItem styleable needs android:lStar (API 31).
SHIM_ATTRS="lStar=0x01010647"
mkdir -p "$WORK/shim/res/values"
echo '<manifest package="android"/>' > "$WORK/shim/AndroidManifest.xml"
{
  echo '<resources>'
  for a in $SHIM_ATTRS; do
    echo "  <attr name=\"${a%%=*}\" format=\"float\"/>"
    echo "  <public type=\"attr\" name=\"${a%%=*}\" id=\"${a#*=}\"/>"
  done
  echo '</resources>'
} > "$WORK/shim/res/values/attrs.xml"
"$AAPT" package -f -x -M "$WORK/shim/AndroidManifest.xml" -S "$WORK/shim/res" -F "$WORK/shim/framework-shim.apk"

# --- 4: aapt -----------------------------------------------------------------------------------------
# assets: the libraries' (e.g. android-device-names' database) and then the app's, which win
rm -rf "$WORK/assets"; mkdir -p "$WORK/assets"
for d in "$WORK"/aar/main/*/assets "$BASEDIR/src/main/assets"; do
  if [ -d "$d" ]; then cp -r "$d"/. "$WORK/assets/"; fi
done
ASSET_ARGS=(-A "$WORK/assets")
EXTRA_ARGS=()
if [ "${#R_PACKAGES[@]}" -gt 0 ]; then EXTRA_ARGS=(--extra-packages "$(IFS=:; echo "${R_PACKAGES[*]}")"); fi

AAPT_CMD=("$AAPT" package -f -m --auto-add-overlay
  -M "$BASEDIR/src/main/AndroidManifest.xml"
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}"
  -I "$FRAMEWORK_RES" -I "$WORK/shim/framework-shim.apk"
  "${EXTRA_ARGS[@]}"
  -J "$GEN"
  -F "$WORK/resources.ap_")
printf '%q ' "${AAPT_CMD[@]}" > "$WORK/aapt-command.txt"
rc=0
"${AAPT_CMD[@]}" 2> "$WORK/aapt.err" || rc=$?
# the shim package makes aapt warn about the attr type's entry count; everything else is shown
grep -v -e 'ResTable_typeSpec entry count inconsistent' -e 'is beyond type entryCount' "$WORK/aapt.err" >&2 || true
if [ "$rc" -ne 0 ]; then
  echo "android-resources.sh: aapt failed ($rc); command in $WORK/aapt-command.txt" >&2
  exit "$rc"
fi
