/*
 * Declares organization data lookups: the organization list and street search by text each answer
 * once as a Single, while static pages and social networks come as Observable streams that may
 * emit more than once.
 */
package co.jalrovex.okidokiapp.domain.repository

import co.jalrovex.okidokiapp.domain.OrganizationInfoEntity
import co.jalrovex.okidokiapp.domain.SocialNetworkEntity
import co.jalrovex.okidokiapp.domain.StaticPageEntity
import co.jalrovex.okidokiapp.domain.StreetEntity
import io.reactivex.Observable
import io.reactivex.Single

interface OrganizationRepository {

    fun organizationsList(): Single<List<OrganizationInfoEntity>>

    fun searchStreets(query: String): Single<List<StreetEntity>>

    fun staticPages(): Observable<List<StaticPageEntity>>

    fun socialNetworks(): Observable<List<SocialNetworkEntity>>

}
