/*
 * Creates the app's view models for a ViewModelProvider, passing each the post DAO of the Room
 * database obtained through the held activity. Each create call fetches the database again and
 * picks the first branch whose class matches, and any class not listed ends in an
 * IllegalArgumentException.
 */
package net.zentetro.mvvmposts.injection

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.zentetro.mvvmposts.model.database.AppDatabase
import net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel
import net.zentetro.mvvmposts.viewmodel.ChangePasswordViewModel
import net.zentetro.mvvmposts.viewmodel.FilterViewModel
import net.zentetro.mvvmposts.viewmodel.LoginViewModel
import net.zentetro.mvvmposts.viewmodel.MapViewModel
import net.zentetro.mvvmposts.viewmodel.PostListViewModel
import net.zentetro.mvvmposts.viewmodel.ShopDetailViewModel

class ViewModelFactory(private val activity: AppCompatActivity): ViewModelProvider.Factory {
    /**
     * The cast to T holds because the matching branch has just checked that the built class can be
     * assigned to the requested one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val db = AppDatabase.getAppDatabase(activity)
        return when {
            // isAssignableFrom is also true when the request is a supertype, so asking for plain
            // ViewModel matches this first branch and yields a PostListViewModel, while a subclass
            // of a listed model falls to the else branch.
            modelClass.isAssignableFrom(PostListViewModel::class.java) -> PostListViewModel(db.postDao()) as T
            modelClass.isAssignableFrom(CategoryDetailViewModel::class.java) -> CategoryDetailViewModel(db.postDao()) as T
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(db.postDao()) as T
            modelClass.isAssignableFrom(ShopDetailViewModel::class.java) -> ShopDetailViewModel(db.postDao()) as T
            modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) -> ChangePasswordViewModel(db.postDao()) as T
            modelClass.isAssignableFrom(MapViewModel::class.java) -> MapViewModel(db.postDao()) as T
            modelClass.isAssignableFrom(FilterViewModel::class.java) -> FilterViewModel(db.postDao()) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
