// Stand-in for RxHttp (not served): marks a value as a named host.
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class Domain(val name: String)
