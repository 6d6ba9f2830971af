#!/usr/bin/env bash
# Compile the app's res/ merged with the res/ of every unpacked AAR, with aapt (v1, Debian's package).
# Usage: aapt-package.sh AAPT FRAMEWORK_RES_APK MANIFEST APP_RES APP_ASSETS AAR_DIR R_JAVA_OUT RES_APK_OUT
#   R_JAVA_OUT   R.java for the app's package and for every library package (same, final ids everywhere)
#   RES_APK_OUT  resources.arsc + compiled XML + assets: Robolectric's android_resource_apk
# Called by exec-maven-plugin in app's generate-sources. Skipped when no input is newer than the outputs.
set -euo pipefail
aapt=$1 framework=$2 manifest=$3 app_res=$4 app_assets=$5 aar_dir=$6 r_out=$7 apk_out=$8

if ! command -v "$aapt" >/dev/null 2>&1 || [ ! -f "$framework" ]; then
  echo "ERROR: $aapt or $framework missing: run tools/install-build-deps.sh" \
       "(apt-get install aapt android-framework-res)" >&2
  exit 1
fi

# up to date = same script and arguments as last time, and no input newer than the last run
stamp=$r_out/.aapt-done
run_id="$0 $*"
if [ -f "$stamp" ] && [ -f "$apk_out" ] && [ "$(cat "$stamp")" = "$run_id" ] && \
   [ -z "$(find "$manifest" "$app_res" "$app_assets" "$aar_dir" "$framework" "$0" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  echo "aapt-package: up to date"
  exit 0
fi

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
app_package=$(manifest_package "$manifest")

# -S order = priority: the first directory wins over the later ones (the later ones are overlays;
# --auto-add-overlay lets them add new resources). App first, then the libraries, sorted (deterministic).
res_args=(-S "$app_res")
packages=()
while IFS= read -r lib; do
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    res_args+=(-S "$lib/res")
  fi
  pkg=$(manifest_package "$lib/AndroidManifest.xml")
  # a library whose R.txt is empty has no resources: its code references no R class
  if [ -n "$pkg" ] && [ -s "$lib/R.txt" ] && [ "$pkg" != "$app_package" ]; then
    packages+=("$pkg")
  fi
done < <(find "$aar_dir" -mindepth 1 -maxdepth 1 -type d | LC_ALL=C sort)
extra_packages=$(printf '%s\n' "${packages[@]}" | LC_ALL=C sort -u | paste -sd: -)

asset_args=()
if [ -d "$app_assets" ]; then asset_args=(-A "$app_assets"); fi

rm -rf "$r_out"
mkdir -p "$r_out" "$(dirname "$apk_out")"
echo "aapt-package: $(( ${#res_args[@]} / 2 )) res dirs; R for $app_package + ${#packages[@]} library packages"
"$aapt" package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -M "$manifest" \
  -I "$framework" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  --extra-packages "$extra_packages" \
  -J "$r_out" \
  -F "$apk_out"

# aapt writes a javadoc comment for every attr/styleable: 2 MB per R.java, once per package.
# Without them the R sources are 5x smaller, which kotlinc (it parses them as Java sources) and javac notice.
find "$r_out" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +
printf '%s' "$run_id" > "$stamp"
