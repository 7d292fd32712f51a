/*
 * Extension properties that get the Java Class behind a KClass by casting it to
 * ClassBasedDeclarationContainer. java returns jClass unchanged, so Int::class gives primitive
 * int; javaObjectType swaps primitives for boxed classes, so Int::class gives java.lang.Integer.
 */
package reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

val <T : Any> KClass<T>.java: Class<T>
    /**
     * JvmName gives this getter the distinct JVM name getJavaClass.
     */
    @JvmName("getJavaClass")
    get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

val <T : Any> KClass<T>.javaObjectType: Class<T>
    @Suppress("UNCHECKED_CAST")
    get() = (this as ClassBasedDeclarationContainer).jClass
        .let { if (it.isPrimitive) getJavaObjectType(it) else it } as Class<T>

// Maps a primitive class to its boxed class; unknown names keep the given class
private fun getJavaObjectType(primitiveClass: Class<*>): Class<*> = when (primitiveClass.name) {
    "boolean" -> java.lang.Boolean::class.java
    "char" -> java.lang.Character::class.java
    "byte" -> java.lang.Byte::class.java
    "short" -> java.lang.Short::class.java
    "int" -> java.lang.Integer::class.java
    "float" -> java.lang.Float::class.java
    "long" -> java.lang.Long::class.java
    "double" -> java.lang.Double::class.java
    "void" -> Void::class.java
    else -> primitiveClass
}
