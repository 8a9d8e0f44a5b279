#!/bin/sh
# Packs src/main/res with Debian's aapt, each resource at the id that R.java holds; $1 is the local Maven repository, $2 android-all's version.
set -e
mkdir -p target/public-res/values target/test-classes
awk '/ class [a-z]+ / { t = $5 }
/ int / { sub(/;/, "", $7); if (t == "id") print "<item type=\"id\" name=\"" $5 "\" />"
  print "<public type=\"" t "\" name=\"" $5 "\" id=\"" $7 "\" />" }' src/main/java/com/anythink/nativead/R.java |
  { echo '<resources>'; cat; echo '</resources>'; } > target/public-res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public-res --auto-add-overlay \
  -I "$1/org/robolectric/android-all/$2/android-all-$2.jar" -F target/resources.ap_
# Robolectric needs androidx.test:monitor's classes, which Maven leaves inside its AAR
cd target/test-classes
unzip -p "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar > ../monitor.jar
unzip -qo ../monitor.jar
