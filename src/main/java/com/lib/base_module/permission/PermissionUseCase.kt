/*
 * Turns Android runtime permission checks into a suspend call: checkPermissions tests each
 * permission against the activity and, only when one is missing and request is true, launches a
 * multi-permission request and suspends until the launcher's result callback resumes it through
 * permissionCallback. The launcher and the two callback fields are state shared across calls.
 */
package com.lib.base_module.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PermissionUseCase(private val activity: AppCompatActivity) {

    /**
     * Registered at construction because the activity result API requires registration before the
     * activity reaches STARTED, so this class must be created early in the activity's lifecycle.
     */
    private val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val allGranted = result.all { it.value }
            permissionCallback?.invoke(allGranted)
        }

    private var permissionCallback: ((Boolean) -> Unit)? = null
    private var cancelPending: (() -> Unit)? = null

    /**
     * If everything is already granted it returns true at once and leaves the fields unchanged; if
     * a permission is missing and request is false it returns false.
     */
    suspend fun checkPermissions(permissions: Array<String>, request: Boolean = true): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val allPermissionsGranted = permissions.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }

            when {
                allPermissionsGranted -> continuation.resume(true)
                request -> {
                    // The callback clears itself before resuming, so a launcher result resumes
                    // only the call that set it. A still-pending earlier call is cancelled.
                    cancelPending?.invoke()
                    cancelPending = { continuation.cancel() }
                    permissionCallback = {
                        permissionCallback = null // Clean up callback
                        continuation.resume(it)
                    }
                    requestPermissionsLauncher.launch(permissions)
                }

                else -> continuation.resume(false)
            }
        }
    }

    fun getLifecycleScope(): LifecycleCoroutineScope = activity.lifecycleScope
}
