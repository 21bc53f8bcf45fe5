#!/usr/bin/env bash
# Copies src/main/java to target/java-src, leaving out the files listed in not-built.txt (one path a line,
# relative to src/main/java; blank lines and # comments ignored): the files not yet joined to the build.
set -euo pipefail
BASE=${1:?basedir}
OUT=${2:?build dir}
# Classes of an earlier build would hide a file that has left the build since: start from none.
rm -rf "$OUT/java-src" "$OUT/classes" "$OUT/kapt-output" "$OUT/generated-sources/kapt"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java" "$OUT/java-src"
grep -v -e '^[[:space:]]*#' -e '^[[:space:]]*$' "$BASE/not-built.txt" | while IFS= read -r f; do
  rm -f "$OUT/java-src/$f"
done
echo "sources: $(find "$OUT/java-src" -type f | wc -l) files in the build, $(grep -c -v -e '^[[:space:]]*#' -e '^[[:space:]]*$' "$BASE/not-built.txt") left out"
