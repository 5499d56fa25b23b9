/*
 * Serves the pizzeria list from a constant in the companion object, and fetches streets, static
 * pages and social networks through an OkdApi made from the injected Retrofit. Each API reply's
 * items list is read with orEmpty, so a missing list becomes an empty result, and each entry is
 * copied into a domain entity. Page and network replies are turned into Observables that emit one
 * list and complete.
 */
package co.jalrovex.okidokiapp.data.repository.organization

import co.jalrovex.okidokiapp.data.network.OkdApi
import co.jalrovex.okidokiapp.domain.OrganizationInfoEntity
import co.jalrovex.okidokiapp.domain.SchedulersProvider
import co.jalrovex.okidokiapp.domain.SocialNetworkEntity
import co.jalrovex.okidokiapp.domain.SocialNetworkType
import co.jalrovex.okidokiapp.domain.StaticPageEntity
import co.jalrovex.okidokiapp.domain.StaticPageType
import co.jalrovex.okidokiapp.domain.StreetEntity
import co.jalrovex.okidokiapp.domain.repository.OrganizationRepository

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Retrofit

/**
 * The pizzerias are the app's own list (the API has no call for them); streets, static pages and
 * social networks come from the API, on the io scheduler.
 */
class OrganizationDataRepository(
    private val schedulers: SchedulersProvider,
    retrofit: Retrofit
) : OrganizationRepository {

    /**
     * Created once per repository from the given Retrofit, whose configuration every call here
     * uses.
     */
    private val api = retrofit.create(OkdApi::class.java)

    /**
     * Makes no network call: the Single emits the same three-entry list on subscription, on
     * whatever thread subscribes, because no scheduler is applied.
     */
    override fun organizationsList(): Single<List<OrganizationInfoEntity>> = Single.just(ORGANIZATIONS)

    /**
     * The query is passed straight to the API, and each street keeps only its id and name.
     */
    override fun searchStreets(query: String): Single<List<StreetEntity>> =
        api.searchStreets(query)
            .map { response -> response.items.orEmpty().map { StreetEntity(it.id, it.name) } }
            .subscribeOn(schedulers.io())

    /**
     * Types the app doesn't know come as StaticPageType.UNKNOWN.
     */
    override fun staticPages(): Observable<List<StaticPageEntity>> =
        api.staticPages()
            .map { response ->
                response.items.orEmpty().map { StaticPageEntity(StaticPageType.fromString(it.type), it.url) }
            }
            .subscribeOn(schedulers.io())
            .toObservable()

    /**
     * Types the app doesn't know come as SocialNetworkType.UNKNOWN.
     */
    override fun socialNetworks(): Observable<List<SocialNetworkEntity>> =
        api.socialNetworks()
            .map { response ->
                response.items.orEmpty().map { SocialNetworkEntity(SocialNetworkType.fromString(it.type), it.url) }
            }
            .subscribeOn(schedulers.io())
            .toObservable()

    /**
     * Entries have ids 1 to 3, and organizationsList returns them in this order. The second entry
     * has an empty phoneWorkTime while the others carry text, and coordinates are decimal latitude
     * and longitude.
     */
    private companion object {
        // An empty phoneWorkTime hides that line in the pizzeria card.
        val ORGANIZATIONS = listOf(
            OrganizationInfoEntity(
                id = 1,
                name = "Окидоки на Светланской",
                address = "ул. Светланская, 33",
                phone = "+74232000001",
                phoneTitle = "Самовывоз и бронирование",
                phoneWorkTime = "Звонки принимаем с 10:00 до 22:30",
                workTime = "Ежедневно 10:00–23:00",
                latitude = 43.116394,
                longitude = 131.882478
            ),
            OrganizationInfoEntity(
                id = 2,
                name = "Окидоки на Океанском",
                address = "Океанский проспект, 17",
                phone = "+74232000002",
                phoneTitle = "Самовывоз и бронирование",
                phoneWorkTime = "",
                workTime = "Пн–Пт 10:00–22:00, Сб–Вс 11:00–23:00",
                latitude = 43.119885,
                longitude = 131.887745
            ),
            OrganizationInfoEntity(
                id = 3,
                name = "Окидоки на Русском",
                address = "о. Русский, п. Аякс, 10",
                phone = "+74232000003",
                phoneTitle = "Самовывоз",
                phoneWorkTime = "Звонки принимаем с 11:00 до 20:30",
                workTime = "Ежедневно 11:00–21:00",
                latitude = 43.024516,
                longitude = 131.893452
            )
        )
    }
}
