/*
 * Sits in front of OrganizationRepository for street search, organizations, social networks and
 * static pages; searchStreets is the only call that adds logic, skipping the repository for short
 * queries.
 */
package co.jalrovex.okidokiapp.domain.interactor

import co.jalrovex.okidokiapp.domain.StreetEntity
import co.jalrovex.okidokiapp.domain.repository.OrganizationRepository

import io.reactivex.Single

class OrganizationInteractor(private val organizationRepository: OrganizationRepository) {

    // Queries shorter than 3 characters yield an empty list without a request
    fun searchStreets(query: String): Single<List<StreetEntity>> =
        if (query.length >= 3) organizationRepository.searchStreets(query) else Single.just(
            ArrayList()
        )

    fun getOrganizations() = organizationRepository.organizationsList()

    fun getSocialNetworks() =
        organizationRepository.socialNetworks()

    fun getStaticPages() = organizationRepository.staticPages()

}
