package unnamed

import java.lang.reflect.Modifier

/**
 * What BRV's setup checks before it registers an item layout: the adapter and the list must be
 * there, and the model class decides the pool — interfaces go to the interface pool, classes to
 * the type pool. True when [modelClass] is an interface.
 */
object AdapterSetup {

    @JvmStatic
    fun isInterfaceType(adapter: Any?, adapterName: String, list: Any?, listName: String, modelClass: Class<*>): Boolean {
        requireNotNull(adapter) { "Parameter specified as non-null is null: $adapterName" }
        requireNotNull(list) { "Parameter specified as non-null is null: $listName" }
        return Modifier.isInterface(modelClass.modifiers)
    }

    @JvmStatic
    fun checkSetupArgs(adapter: Any?, adapterName: String, list: Any?, listName: String, modelClass: Class<*>): Boolean =
        isInterfaceType(adapter, adapterName, list, listName, modelClass)

    @JvmStatic
    fun checkSetup(adapter: Any?, adapterName: String, list: Any?, listName: String, modelClass: Class<*>): Boolean =
        isInterfaceType(adapter, adapterName, list, listName, modelClass)
}
