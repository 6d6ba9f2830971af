/*
 * Creates ViewModels for ViewModelProvider from an injected map of class-to-provider entries,
 * rethrowing any provider exception wrapped in RuntimeException.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor (private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // Exact key first, otherwise the first entry whose key is a subclass of modelClass, in map
        // iteration order.
        val creator: Provider<ViewModel> = creators[modelClass] ?: creators.entries.firstOrNull(){
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("Unknown model class $modelClass")
        try
        {
            return creator.get() as T
        }
        catch(e: Exception)
        {
            throw RuntimeException(e)
        }
    }
}
