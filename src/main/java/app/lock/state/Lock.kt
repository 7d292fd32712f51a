/*
 * Suspending lock contract: lock suspends until the lock is held, and unlock takes a nullable
 * owner.
 */
package app.lock.state

interface Lock {
    /**
     * 挂起当前协程直到获取锁。
     */
    suspend fun lock()
    
    /**
     * 释放锁。
     */
    fun unlock(owner: Any?)
}
