/*
 * A base fragment that inflates a data-binding layout and binds the subclass's view model into it.
 * Subclasses supply the layout id, the binding variable id and the view model. The order is fixed:
 * onAttach injects the fields, onCreateView inflates mViewDataBinding, and onViewCreated binds the
 * view model to it. getBinding and setupBinding therefore work only after onCreateView has run.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject

abstract class BaseBindingFragment<VDB : ViewDataBinding, VM : BaseViewModel> : BaseFragment3() {
    /**
     * Set only in onCreateView; reading it earlier throws Kotlin's
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewDataBinding: VDB
    abstract fun getViewModel(): VM

    @Inject
    lateinit var authManager: AuthManager

    /**
     * Id of the layout variable that setupBinding fills with getViewModel().
     */
    abstract fun getBindingVariableId(): Int

    /**
     * Layout resource that onCreateView inflates.
     */
    abstract fun getLayoutId2(): Int

    fun getBinding(): VDB = mViewDataBinding
    override fun onAttach(context: Context) {
        // The app's android injector fills the @Inject fields, as dagger-android's AndroidSupportInjection does.
        (context.applicationContext as PitstopCustomerApp).androidInjector().maybeInject(this)
        super.onAttach(context)
        if (context is BaseActivity2) {
            val baseActivity: BaseActivity2 = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the getter is invoked here; the result is not used
        getViewModel()
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId2(), container, false)
        return mViewDataBinding.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
    }

    /**
     * The view model is set as the variable, and the fragment becomes the lifecycle owner so
     * LiveData in the layout follows this fragment. executePendingBindings then applies the values
     * at once rather than on the next frame.
     */
    fun setupBinding() {
        mViewDataBinding.setVariable(getBindingVariableId(), getViewModel())
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.executePendingBindings()
    }
}
