/*
 * Answers whether the app holds a runtime permission by asking ContextCompat about the context it
 * was built with.
 */
package co.jalrovex.core.mvp.data.repository

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import co.jalrovex.core.mvp.domain.repository.PermissionRepository

class PermissionDataRepository(private val context: Context) : PermissionRepository {

    /**
     * Any result other than PERMISSION_GRANTED, including a denied permission, counts as not
     * granted.
     */
    override fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
