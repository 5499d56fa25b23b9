/*
 * Maps each domain repository interface to its data implementation for Toothpick injection. Most
 * bindings are singletons, so all callers share one repository and whatever it holds;
 * FeedbackRepository, RateRepository and DeviceRepository carry no scope here, so Toothpick builds
 * them from their constructors on request unless their own classes declare a scope.
 */
package co.jalrovex.okidokiapp.toothpick.modules

import co.jalrovex.core.mvp.data.repository.PermissionDataRepository
import co.jalrovex.core.mvp.domain.repository.PermissionRepository
import co.jalrovex.okidokiapp.data.repository.cart.CartDataRepository
import co.jalrovex.okidokiapp.data.repository.catalog.CatalogDataRepository
import co.jalrovex.okidokiapp.data.repository.customer.CustomerDataRepository
import co.jalrovex.okidokiapp.data.repository.device.DeviceDataRepository
import co.jalrovex.okidokiapp.data.repository.feedback.FeedbackDataRepository
import co.jalrovex.okidokiapp.data.repository.location.LocationDataRepository
import co.jalrovex.okidokiapp.data.repository.login.LoginDataRepository
import co.jalrovex.okidokiapp.data.repository.news.NewsDataRepository
import co.jalrovex.okidokiapp.data.repository.order.OrdersDataRepository
import co.jalrovex.okidokiapp.data.repository.organization.OrganizationDataRepository
import co.jalrovex.okidokiapp.data.repository.review.RateDataRepository
import co.jalrovex.okidokiapp.data.repository.search.SearchDataRepository
import co.jalrovex.okidokiapp.data.repository.spy.InfoSpyRepository
import co.jalrovex.okidokiapp.domain.repository.CartRepository
import co.jalrovex.okidokiapp.domain.repository.CatalogRepository
import co.jalrovex.okidokiapp.domain.repository.CustomerRepository
import co.jalrovex.okidokiapp.domain.repository.DeviceRepository
import co.jalrovex.okidokiapp.domain.repository.FeedbackRepository
import co.jalrovex.okidokiapp.domain.repository.InfoRepository
import co.jalrovex.okidokiapp.domain.repository.LocationRepository
import co.jalrovex.okidokiapp.domain.repository.LoginRepository
import co.jalrovex.okidokiapp.domain.repository.NewsRepository
import co.jalrovex.okidokiapp.domain.repository.OrdersRepository
import co.jalrovex.okidokiapp.domain.repository.OrganizationRepository
import co.jalrovex.okidokiapp.domain.repository.RateRepository
import co.jalrovex.okidokiapp.domain.repository.SearchRepository
import toothpick.config.Module

internal class RepositoryModule : Module() {
    init {
        bind(CatalogRepository::class.java)
            .to(CatalogDataRepository::class.java)
            .singleton()
        bind(CustomerRepository::class.java)
            .to(CustomerDataRepository::class.java)
            .singleton()
        bind(LoginRepository::class.java)
            .to(LoginDataRepository::class.java)
            .singleton()
        // Singleton, so every screen that injects CartRepository works with the same
        // CartDataRepository.
        bind(CartRepository::class.java)
            .to(CartDataRepository::class.java)
            .singleton()
        // No scope here, so state kept inside FeedbackDataRepository is not shared between callers
        // unless its class declares a scope.
        bind(FeedbackRepository::class.java)
            .to(FeedbackDataRepository::class.java)
        // Unscoped like the binding above.
        bind(RateRepository::class.java)
            .to(RateDataRepository::class.java)
        bind(OrdersRepository::class.java)
            .to(OrdersDataRepository::class.java)
            .singleton()
        // Unscoped like the bindings above.
        bind(DeviceRepository::class.java)
            .to(DeviceDataRepository::class.java)
        bind(OrganizationRepository::class.java)
            .to(OrganizationDataRepository::class.java)
            .singleton()
        bind(NewsRepository::class.java)
            .to(NewsDataRepository::class.java)
            .singleton()
        // Interface and implementation both come from the core module packages rather than this
        // app's data layer.
        bind(PermissionRepository::class.java)
            .to(PermissionDataRepository::class.java)
            .singleton()
        bind(LocationRepository::class.java)
            .to(LocationDataRepository::class.java)
            .singleton()
        bind(SearchRepository::class.java)
            .to(SearchDataRepository::class.java)
            .singleton()
        // InfoRepository resolves to InfoSpyRepository, held as a singleton like most bindings
        // here.
        bind(InfoRepository::class.java)
            .to(InfoSpyRepository::class.java)
            .singleton()
    }
}
