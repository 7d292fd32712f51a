package factory

/** Makes a new object on each call. */
fun interface ObjectFactory<T> {
    fun create(): T
}
