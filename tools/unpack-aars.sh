#!/usr/bin/env bash
# Unpack the AARs that dependency:copy-dependencies put in AAR_FILES/*.aar.
# Usage: unpack-aars.sh AAR_FILES OUT_DIR CLASSES_DIR|-
#   OUT_DIR/<groupId>.<artifactId>-<version>/   the AAR's files (res/ rewritten for aapt v1, see below)
#   CLASSES_DIR                                 (unless "-") receives every AAR's classes.jar and libs/*.jar
#                                               contents: in android-libs/android-test-libs this is the module's
#                                               target/classes, which the reactor puts on app's classpaths.
# Called by exec-maven-plugin (parent pom, execution unpack-aars), after copy-aars has refilled AAR_FILES
# (emptied by the execution clean-aar-files, so that an old version of an AAR cannot linger there).
set -euo pipefail
aar_files=$1 out_dir=$2 classes_dir=$3

if ! command -v unzip >/dev/null 2>&1; then
  echo "ERROR: unzip not found: run tools/install-build-deps.sh" >&2
  exit 1
fi

# aapt (v1) is stricter than the aapt2 the AARs were made for; rewrite what it rejects.
sanitize_res() {
  local res=$1
  [ -d "$res" ] || return 0
  # 1. a declare-styleable re-declaring a framework attr with a format (constraintlayout 2.x):
  #    aapt: 'Attribute "android:translationZ" has already been defined'
  # 2. <id name="x"/> is aapt2 shorthand (savedstate 1.1, lifecycle 2.3):
  #    aapt: 'Found tag id where item is expected'
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<attr format="[^"]*" name="(android:[A-Za-z_]+)"#<attr name="\1"#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
  # 3. aapt2 resolves forward references to ids, aapt needs them declared first (material 1.4 layouts):
  #    aapt: No resource found that matches the given name (at 'checkedButton' with value '@id/...')
  find "$res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

# All or nothing: redo everything when the set of AARs (file names carry the versions) changed since the
# last run, or when the classes were cleaned; otherwise there is nothing to do.
current=$(find "$aar_files" -maxdepth 1 -name '*.aar' -printf '%f\n' 2>/dev/null | LC_ALL=C sort)
list=$out_dir/.aars
if [ -f "$list" ] && [ "$current" = "$(cat "$list")" ] && \
   { [ "$classes_dir" = "-" ] || [ -f "$classes_dir/META-INF/aar-classes.list" ]; }; then
  echo "unpack-aars: up to date ($(printf '%s' "$current" | grep -c .) AARs)"
  exit 0
fi
rm -rf "$out_dir"
mkdir -p "$out_dir"
if [ "$classes_dir" != "-" ]; then
  rm -rf "$classes_dir"   # a classpath-only module: target/classes holds nothing but AAR classes
  mkdir -p "$classes_dir"
fi
count=0
while IFS= read -r file; do
  [ -n "$file" ] || continue
  dest=$out_dir/${file%.aar}
  mkdir -p "$dest"
  unzip -q -o "$aar_files/$file" -d "$dest"
  sanitize_res "$dest/res"
  if [ "$classes_dir" != "-" ]; then
    for jar in "$dest"/classes.jar "$dest"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes_dir"; fi
    done
  fi
  count=$((count + 1))
done <<< "$current"
if [ "$classes_dir" != "-" ]; then
  # a module-info.class at the root would make javac's compilation modular; MR-jar parts are not wanted
  rm -rf "$classes_dir/module-info.class" "$classes_dir/META-INF/versions"
  mkdir -p "$classes_dir/META-INF"
  printf '%s\n' "$current" > "$classes_dir/META-INF/aar-classes.list"
fi
printf '%s\n' "$current" > "$list"
echo "unpack-aars: $count AARs unpacked into $out_dir$([ "$classes_dir" = "-" ] || echo ", their classes into $classes_dir")"
