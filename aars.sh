#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the AARs' classes on the class path, compiles the
# resources with Debian's aapt, writes each library package's R.java and Robolectric's config.
set -euo pipefail
t=target
mkdir -p $t/aar $t/res $t/classes $t/test-classes/com/android/tools $t/aapt $t/generated-sources/r
main=$(tr ':' '\n' < $t/aars-main.txt)
res_args=()
: > $t/aapt/libs.txt
for aar in $(tr ':' '\n' < $t/aars-test.txt); do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  out=$t/test-classes
  grep -qxF "$aar" <<< "$main" && out=$t/classes
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    if [ -d "$dir/res" ]; then
      # aapt1 does not read two aapt2 spellings: <id name=".."/> and a format on an android: attr
      cp -r "$dir/res" $t/res/$name
      find $t/res/$name -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
    fi
  fi
  [ -d $t/res/$name ] && res_args+=(-S $t/res/$name)
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    echo "$pkg $dir/R.txt" >> $t/aapt/libs.txt
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -F $t/resources.ap_ -J $t/aapt --output-text-symbols $t/aapt

# One R.java a library package: the names of its own R.txt with the ids aapt gave them.
sort -u $t/aapt/libs.txt | while read -r pkg rtxt; do
  [ "$pkg" = com.zalmevo.pellekan ] && continue
  d=$t/generated-sources/r/${pkg//.//}
  mkdir -p "$d"
  awk -v pkg="$pkg" '
    FNR == NR { v = $4; for (i = 5; i <= NF; i++) v = v " " $i; ids[$2 " " $3] = v; next }
    { key = $2 " " $3; if (!(key in ids) || seen[key]++) next; by[$2] = by[$2] "    public static final " $1 " " $3 " = " ids[key] ";\n" }
    END {
      print "package " pkg ";\npublic final class R {"
      for (ty in by) print "  public static final class " ty " {\n" by[ty] "  }"
      print "}"
    }' $t/aapt/R.txt "$rtxt" > "$d/R.java"
done

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.zalmevo.pellekan
EOF
