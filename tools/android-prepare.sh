#!/usr/bin/env bash
# Unpacks the AARs, runs Debian's aapt over the app's and the AARs' resources (R.java + resources.ap_),
# writes Robolectric's test_config.properties and lays out the default source set (tools/default-sources.txt).
set -euo pipefail
BASE=$(cd "$1" && pwd); TARGET=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/aapt" "$TARGET/android"

res_dirs=(); packages=()
for scope in main test; do
  out=$TARGET/classes; [ $scope = test ] && out=$TARGET/test-classes
  for aar in "$TARGET"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}; mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$out"
    done
    [ $scope = main ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -d "$dir/res" ]; then
      # aapt2-only syntax -> aapt1
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"\s*\/>/<attr name="$1"\/>/g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
      res_dirs+=(-S "$dir/res"); packages+=("$pkg")
    elif unzip -l "$dir/classes.jar" 2>/dev/null | grep -q "$(echo "$pkg" | tr . /)/R\\$"; then
      packages+=("$pkg")
    fi
  done
done

extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$TARGET/generated-sources/aapt"; mkdir -p "$TARGET/generated-sources/aapt"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${res_dirs[@]}" "${assets[@]}" ${extra:+--extra-packages "$extra"} \
  -J "$TARGET/generated-sources/aapt" -F "$TARGET/android/resources.ap_"

# each library R extends the app's R (the same table): far less source for javac
APP_R="$TARGET/generated-sources/aapt/com/jalvimex/inquiry/R.java"
perl -pi -e 's/public static final class (\w+)/public static class $1/' "$APP_R"
types=$(grep -o 'public static class [a-z]*' "$APP_R" | awk '{print $4}')
find "$TARGET/generated-sources/aapt" -name R.java ! -path "$APP_R" | while read -r r; do
  pkg=$(sed -n 's/^package \(.*\);/\1/p' "$r")
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "  public static class $t extends com.jalvimex.inquiry.R.$t {}"; done
    echo "}"; } > "$r"
done

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$TARGET/android/resources.ap_
android_custom_package=com.jalvimex.inquiry
PROPS

# class path for the whole-tree compile: the served jars (+ android-all) and the AARs' classes
[ -f "$TARGET/jar-classpath.txt" ] && echo "$TARGET/classes:$(cat "$TARGET/jar-classpath.txt")" > "$TARGET/compile-classpath.txt"

# the default source set: the files listed in tools/default-sources.txt
rm -rf "$TARGET/default-src"; mkdir -p "$TARGET/default-src"
while read -r f; do
  [ -n "$f" ] || continue
  rel=${f#src/main/java/}; rel=${rel#stubs/java/}
  mkdir -p "$TARGET/default-src/$(dirname "$rel")"
  ln -s "$BASE/$f" "$TARGET/default-src/$rel"
done < "$BASE/tools/default-sources.txt"
