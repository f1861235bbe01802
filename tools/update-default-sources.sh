#!/usr/bin/env bash
# Rewrites tools/default-sources.txt: the largest set of src/main/java + stubs/java files that compiles
# on its own (files with errors are dropped, then the files that needed them, until none is left).
set -uo pipefail
cd "$(dirname "$0")/.."
CP=$(cat target/compile-classpath.txt)
OUT=$(mktemp -d); R=$(mktemp); CUR=$(mktemp)
find target/generated-sources/aapt -name '*.java' > "$R"
find src/main/java stubs/java -name '*.java' 2>/dev/null | grep -v '\.[0-9]\.java$' | sort > "$CUR"
while :; do
  javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW -implicit:none \
    -sourcepath '' -cp "$CP" -d "$OUT" @"$CUR" @"$R" > "$OUT.log" 2>&1 && break
  bad=$(grep -o '^[^:]*\.java:[0-9]*: error' "$OUT.log" | cut -d: -f1 | sort -u)
  [ -n "$bad" ] || { cat "$OUT.log"; exit 1; }
  grep -vxF -f <(echo "$bad") "$CUR" > "$CUR.new"; mv "$CUR.new" "$CUR"
  echo "dropped $(echo "$bad" | wc -l), $(wc -l < "$CUR") left"
done
cp "$CUR" tools/default-sources.txt
echo "default sources: $(wc -l < tools/default-sources.txt)"
rm -rf "$OUT" "$OUT.log" "$R" "$CUR"
