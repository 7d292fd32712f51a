#!/usr/bin/env bash
# Run by Maven (process-classes, after build/arouter.sh) with the compile class path as its argument.
# Glide's own annotation processor (glide's compiler, copied to target/glide-compiler) runs over the
# compiled classes that carry @GlideModule or @GlideExtension (the Kotlin XyGlideModule among them;
# kapt is not served): it finds the library modules through their index classes in
# com.bumptech.glide.annotation.compiler (the OkHttp integration's comes with its AAR's classes) and
# writes GeneratedAppGlideModuleImpl, GeneratedRequestManagerFactory and the GlideApp classes,
# compiled into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
names=$(grep -rlE --include='*.class' 'bumptech/glide/annotation/(GlideModule|GlideExtension);' $T/classes \
  | grep -v '^target/classes/com/bumptech/' | grep -v '\$' | sed -e "s#^$T/classes/##" -e 's#\.class$##' -e 's#/#.#g' | sort)
rm -rf $T/generated-sources/glide && mkdir -p $T/generated-sources/glide
status=0
javac -nowarn -processorpath "$(ls $T/glide-compiler/*.jar | paste -sd: -)" \
  -cp "$1" -d $T/classes -s $T/generated-sources/glide $names > $T/glide.log 2>&1 || status=$?
grep -v '^Note: ' $T/glide.log || true
exit $status
