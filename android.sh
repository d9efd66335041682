# What Gradle would do
cd target && mkdir -p src res/values
cp -r ../node_modules/*/android/{,app/}src/main/java/* src
for a in com.facebook.fresco:{fresco,fbcore,imagepipeline,imagepipeline-base}:0.11.0:aar com.android.support:support-v4:23.0.1:aar com.facebook.soloader:soloader:0.1.0:aar androidx.test:monitor:1.8.0:aar com.android.support:support-annotations:23.2.1 com.google.code.findbugs:jsr305:3.0.0 com.google.zxing:core:3.2.1 com.drewnoakes:metadata-extractor:2.9.1; do
  mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=lib
done
cp ../node_modules/*/android/{*/*/*/*/*/*.aar,libs/*.jar} lib
for f in lib/*.aar; do unzip -oq $f '*.jar' -d $f.d; done
for f in $(find lib -name '*.jar'); do unzip -oq $f -d classes; done
echo "<resources><string name=\"CODE_PUSH_APK_BUILD_TIME\">$(date +%s%3N)</string></resources>" >res/values/t.xml
aapt package -f -M ../src/main/AndroidManifest.xml -S res -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ -J src
