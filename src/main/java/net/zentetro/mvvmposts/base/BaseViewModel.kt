package net.zentetro.mvvmposts.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import net.zentetro.mvvmposts.injection.component.DaggerViewModelInjector
import net.zentetro.mvvmposts.injection.component.ViewModelInjector
import net.zentetro.mvvmposts.injection.module.NetworkModule
import net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel
import net.zentetro.mvvmposts.viewmodel.ChangePasswordViewModel
import net.zentetro.mvvmposts.viewmodel.LoginViewModel
import net.zentetro.mvvmposts.viewmodel.PostListViewModel

/**
 * Base of every view model. On creation it injects the dependencies of the view models the
 * injector has a method for; the others get nothing injected. It disposes their requests when
 * they are cleared.
 */
abstract class BaseViewModel : ViewModel() {
    private val injector: ViewModelInjector = DaggerViewModelInjector
        .builder()
        .networkModule(NetworkModule)
        .build()

    init {
        inject()
    }

    /** Every request that starts, so that onCleared disposes each one still running. */
    private val subscriptions = CompositeDisposable()
    protected var subscription: Disposable? = null
        set(value) { field = value; subscriptions.add(value!!) }

    override fun onCleared() {
        super.onCleared()
        subscriptions.dispose()
    }

    /**
     * Injects the required dependencies
     */
    private fun inject() {
        when (this) {
            is PostListViewModel -> injector.inject(this)
            is CategoryDetailViewModel -> injector.injectCategoryDetail(this)
            is LoginViewModel -> injector.injectLogin(this)
            is ChangePasswordViewModel -> injector.injectChangePassword(this)
        }
    }
}
