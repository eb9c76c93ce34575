# Packs src/main/res under R.java's ids; $1: the android-all jar.
set -e
awk -F'[ =;]+' '/class [a-z]+ /{t=$6} /static int/{n=$5; if(t=="style")gsub("_",".",n); print "com.fenrotia.zonedash:" t "/" n " = " $6}' src/main/java/com/fenrotia/zonedash/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link --manifest src/main/AndroidManifest.xml -I "$1" --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
