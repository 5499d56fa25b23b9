package co.jalrovex.core.mvp.domain.repository

/**
 * Whether the app holds a runtime permission.
 */
interface PermissionRepository {

    /**
     * permission is a manifest permission name, e.g. android.permission.CAMERA.
     */
    fun isGranted(permission: String): Boolean
}
