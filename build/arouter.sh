#!/usr/bin/env bash
# Run by Maven (process-classes) with the compile class path as its argument. ARouter's own
# annotation processor (arouter-compiler, copied to target/arouter-compiler) runs over the compiled
# classes that carry @Route or @Autowired: javac reads their annotations from the class files, so
# the Kotlin classes are covered as kapt would (kapt is not served). It writes the route tables
# (ARouter$$Root$$app, its groups and providers) and each class's $$ARouter$$Autowired injector,
# and compiles them into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
names=$(grep -rlE --include='*.class' 'arouter/facade/annotation/(Route|Autowired);' $T/classes \
  | grep -v '^target/classes/com/alibaba/' | grep -v '\$' | sed -e "s#^$T/classes/##" -e 's#\.class$##' -e 's#/#.#g' | sort)
rm -rf $T/generated-sources/arouter && mkdir -p $T/generated-sources/arouter
status=0
javac -nowarn -processorpath "$(ls $T/arouter-compiler/*.jar | paste -sd: -)" -AAROUTER_MODULE_NAME=app \
  -cp "$1" -d $T/classes -s $T/generated-sources/arouter $names > $T/arouter.log 2>&1 || status=$?
grep -v '^Note: ' $T/arouter.log || true
exit $status
