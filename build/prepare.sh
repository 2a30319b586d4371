#!/usr/bin/env bash
# Runs before the compilers (pom.xml, generate-sources): puts the classes of the unpacked AARs on the class path,
# makes R for every package the code and the AARs read and the resource package Robolectric loads (Debian's aapt),
# and lists the sources the build compiles: all of src/main/java but the files named in build/excluded.txt.
set -euo pipefail
target=$1 excludes=$2 framework=$3
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

for kind in main test; do
  out=$target/classes; [ $kind = test ] && out=$target/test-classes
  for file in "$target"/aar/$kind/*.aar; do
    aar=${file%.aar}/
    [ -d "$aar" ] && continue
    unzip -qo "$file" -d "$aar"
    # this aapt reads neither <id>, nor a format on a framework attribute, nor an id named before it is made,
    # all of which AARs built by aapt2 carry
    if [ -d "${aar}res" ]; then
      find "${aar}res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/"@id\//"@+id\//g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    fi
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
  done
done

res=(-S "$root/src/main/res")
packages=com.ralrobex.junk.phone.booster.smart.master:com.meltato.android.sdk:com.evrelin.data.clean:com.selmevio.cleaner:com.bytedance
for aar in "$target"/aar/main/*/; do
  if [ -d "${aar}res" ]; then res+=(-S "${aar}res"); fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -n 1)
  if [ -n "$package" ]; then packages=$packages:$package; fi
done
assets=()
if [ -d "$root/src/main/assets" ]; then assets=(-A "$root/src/main/assets"); fi
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.torteren.cleaner
PROPS

# build/excluded.txt: one path under src/main/java a line, a folder ending in /; kotlinc reads sources.txt, javac
# the Java files of it, of stubs/ and R (pom.xml)
cd "$root/src/main/java"
find . -name '*.kt' -o -name '*.java' | sed 's|^\./||' | sort |
  awk -v list="$excludes" 'BEGIN { while ((getline line < list) > 0) if (line != "" && line !~ /^#/) out[++n] = line }
       { for (i = 1; i <= n; i++) if (index($0, out[i]) == 1) next; print ENVIRON["PWD"] "/" $0 }' > "$target/sources.txt"
{ grep '\.java$' "$target/sources.txt"; find "$root/stubs" "$target/generated-sources/r" -name '*.java'; } > "$target/java-sources.txt"
