/*
 * Shares drawer state between components. The selected container screen sits in a BehaviorRelay
 * that starts at CATALOG, so each new subscriber gets the current screen at once. Close and open
 * requests go out as true and false on a PublishSubject, which reaches only current subscribers.
 */
package co.jalrovex.okidokiapp.presentation

import co.jalrovex.okidokiapp.ui.main.ContainerScreen
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DrawerContainerController {
    private val selectedScreenRelay = BehaviorRelay.createDefault<ContainerScreen>(ContainerScreen.CATALOG)
    private val closeSubject = PublishSubject.create<Boolean>()
    private val categorySelectionSubject = PublishSubject.create<Int>()

    fun selectScreen(screen: ContainerScreen) {
        selectedScreenRelay.accept(screen)
    }

    fun selectedScreenObservable(): Observable<ContainerScreen> {
        return selectedScreenRelay
    }

    fun closeDrawer() {
        closeSubject.onNext(true) //close
    }

    fun openDrawer() {
        closeSubject.onNext(false) //open
    }

    fun drawerCloseObservable(): Observable<Boolean> {
        return closeSubject.hide()
    }
}
