package json

import com.google.gson.reflect.TypeToken

/**
 * Base of the type tokens of maps: a subclass keeps its map type for Gson at runtime.
 */
abstract class MapTypeToken<T : Map<*, *>> : TypeToken<T>()
