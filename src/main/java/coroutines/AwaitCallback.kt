/*
 * Generic ResultHandler implementation that declares no members of its own.
 */
package coroutines

import handler.ResultHandler

class AwaitCallback<T> : ResultHandler<T> {
}
