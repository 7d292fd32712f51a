#!/usr/bin/env bash
# Run by Maven (process-classes) as: processor.sh <name> <annotations> <library package> <compile class path>
# [javac options]. The annotation processor copied to target/<name>-compiler runs over the compiled classes
# whose class files name <annotations> (a regex), the library's own package left out: javac reads their
# annotations from the class files, so the Kotlin classes are covered as kapt would (kapt is not served).
# What it generates is compiled into target/classes (its sources in target/generated-sources/<name>):
# - arouter: the route tables (ARouter$$Root$$app, its groups and providers) and each class's
#   $$ARouter$$Autowired injector;
# - glide: GeneratedAppGlideModuleImpl (with the library modules found through their index classes in
#   com.bumptech.glide.annotation.compiler, the OkHttp integration's from its AAR's classes),
#   GeneratedRequestManagerFactory and the GlideApp classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target name=$1 annotations=$2 library=$3 cp=$4
shift 4
names=$(grep -rlE --include='*.class' "$annotations" $T/classes \
  | grep -v "^$T/classes/$library/" | grep -v '\$' | sed -e "s#^$T/classes/##" -e 's#\.class$##' -e 's#/#.#g' | sort)
rm -rf $T/generated-sources/$name && mkdir -p $T/generated-sources/$name
status=0
javac -nowarn -processorpath "$(ls $T/$name-compiler/*.jar | paste -sd: -)" "$@" \
  -cp "$cp" -d $T/classes -s $T/generated-sources/$name $names > $T/$name.log 2>&1 || status=$?
grep -v '^Note: ' $T/$name.log || true
exit $status
