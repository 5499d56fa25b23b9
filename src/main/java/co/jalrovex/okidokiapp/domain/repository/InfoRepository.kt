/*
 * Fetches one InfoEntity for a given TypeInfo, delivered once as a Single.
 */
package co.jalrovex.okidokiapp.domain.repository

import co.jalrovex.okidokiapp.domain.InfoEntity
import co.jalrovex.okidokiapp.domain.TypeInfo
import io.reactivex.Single

interface InfoRepository {

    fun getInfo(type: TypeInfo): Single<InfoEntity>

}
