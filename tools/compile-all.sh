#!/usr/bin/env bash
# Compiles the whole tree (src/main/java + stubs/java + the generated R) and lists every remaining error.
# Needs one earlier `mvn -B generate-sources` (R.java and the class path). Errors: target/all-errors.txt.
set -uo pipefail
cd "$(dirname "$0")/.."
CP=$(cat target/compile-classpath.txt)
OUT=$(mktemp -d); LIST=$(mktemp)
{ find src/main/java stubs/java -name '*.java' 2>/dev/null; find target/generated-sources/aapt -name '*.java'; } > "$LIST"
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW -implicit:none \
  -cp "$CP" -d "$OUT" @"$LIST" > target/all-errors.txt 2>&1
echo "errors: $(grep -c ': error:' target/all-errors.txt)  files with errors: $(grep -o '^[^:]*\.java:[0-9]*: error' target/all-errors.txt | cut -d: -f1 | sort -u | wc -l)  (target/all-errors.txt)"
rm -rf "$OUT" "$LIST"
