#!/bin/bash
# Run by Maven in generate-sources. Unpacks the AARs that maven-dependency-plugin copied to
# target/aar: their classes go on the class path (androidx.test's on the test one), and Debian's
# aapt compiles the app's resources with theirs into R.java and the apk that Robolectric reads.
set -e
t=target
res=(-S src/main/res)
for a in $(find $t/aar -name '*.aar'); do
    d=$t/lib/${a#$t/aar/}
    mkdir -p $d && unzip -qo $a -d $d
    case $a in */androidx/*) c=$t/test-classes ;; *) c=$t/classes ;; esac
    [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $c
    [ ! -d $d/res ] || res+=(-S $d/res)
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/app.ap_ \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout:com.viewpagerindicator
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=galreto.cdac.com.nutrition_family
END
