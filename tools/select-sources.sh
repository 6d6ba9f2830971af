#!/usr/bin/env bash
# Link the sources that the app compiles into one folder: every .java and .kt file of src/main/java that
# left-out.tsv does not name (its first column is the path from the project's root), and the stand-ins of
# stubs/java. Usage: select-sources.sh ROOT OUT_DIR. Called by exec-maven-plugin in app's generate-sources.
set -euo pipefail
root=$(cd "$1" && pwd) out=$2
rm -rf "$out"
mkdir -p "$out"
cd "$root"
left_out=$(mktemp)
trap 'rm -f "$left_out"' EXIT
grep -v '^#' left-out.tsv | cut -f1 | grep . | LC_ALL=C sort -u > "$left_out" || true
count=0
while IFS= read -r file; do
  rel=${file#src/main/java/}
  rel=${rel#stubs/java/}
  mkdir -p "$out/$(dirname "$rel")"
  ln -s "$root/$file" "$out/$rel"
  count=$((count + 1))
done < <({ find src/main/java -type f \( -name '*.java' -o -name '*.kt' \); \
           [ -d stubs/java ] && find stubs/java -type f \( -name '*.java' -o -name '*.kt' \); } |
         LC_ALL=C sort | LC_ALL=C comm -23 - "$left_out")
echo "select-sources: $count source files ($(grep -c . "$left_out") left out, see left-out.tsv)"
