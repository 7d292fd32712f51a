// Stand-in for the gson-annotator library (not served): marks a class whose Gson adapter is the
// class <Name>_AutoJsonAdapter beside it (see autojson.AutoJsonAdapterFactory).
package gsonannotator.common

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoJsonAdapter
