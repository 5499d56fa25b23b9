/*
 * Fetches an info block from the API for a given TypeInfo, sending the type's string form as the
 * request parameter and mapping the reply with InfoEntityDataMapper.
 */
package co.jalrovex.okidokiapp.data.repository.spy

import co.jalrovex.okidokiapp.data.network.OkdApi
import co.jalrovex.okidokiapp.data.repository.mappers.InfoEntityDataMapper
import co.jalrovex.okidokiapp.domain.InfoEntity
import co.jalrovex.okidokiapp.domain.TypeInfo
import co.jalrovex.okidokiapp.domain.repository.InfoRepository

import io.reactivex.Single

import retrofit2.Retrofit

class InfoSpyRepository(private val infoEntityDataMapper: InfoEntityDataMapper, retrofit: Retrofit) : InfoRepository {

    private val api = retrofit.create(OkdApi::class.java)

    override fun getInfo(type: TypeInfo) = api.getInfo(type.toString()).map { infoEntityDataMapper.map(it) }
}
