package net.zentetro.mvvmposts.injection.component

import dagger.Component
import javax.inject.Singleton
import net.zentetro.mvvmposts.injection.module.NetworkModule
import net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel
import net.zentetro.mvvmposts.viewmodel.ChangePasswordViewModel
import net.zentetro.mvvmposts.viewmodel.LoginViewModel
import net.zentetro.mvvmposts.viewmodel.PostListViewModel

/**
 * Component providing inject() methods for view models.
 */
@Singleton
@Component(modules = [(NetworkModule::class)])
interface ViewModelInjector {
    /**
     * Injects required dependencies into the specified PostListViewModel.
     * @param postListViewModel PostListViewModel in which to inject the dependencies
     */
    fun inject(postListViewModel: PostListViewModel)

    /**
     * Dagger injects only the fields of the parameter's declared type, so each view model class
     * needs its own method.
     */
    fun injectCategoryDetail(categoryDetailViewModel: CategoryDetailViewModel)

    fun injectLogin(loginViewModel: LoginViewModel)

    fun injectChangePassword(changePasswordViewModel: ChangePasswordViewModel)

    /**
     * This builder lets callers pass the NetworkModule before build().
     */
    @Component.Builder
    interface Builder {
        fun build(): ViewModelInjector

        fun networkModule(networkModule: NetworkModule): Builder
    }
}
