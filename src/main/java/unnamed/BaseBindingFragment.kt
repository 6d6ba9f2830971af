package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject

/**
 * Subclasses give the layout, the binding variable id and the view model; the base inflates the
 * layout and binds the view model to it.
 */
abstract class BaseBindingFragment<VDB : ViewDataBinding, VM : BaseViewModel> : BaseFragment4() {
    lateinit var mViewDataBinding: VDB
    abstract val viewModel: VM

    @Inject
    lateinit var authManager: AuthManager

    abstract fun getBindingVariableId(): Int

    abstract val layoutId: Int
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity2<*>) {
            val baseActivity: BaseActivity2<*> = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the getter is invoked here; the result is not used
        viewModel
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mViewDataBinding.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
    }

    fun setupBinding() {
        mViewDataBinding.setVariable(getBindingVariableId(), viewModel)
        // Using the fragment as lifecycle owner lets LiveData in the binding update the layout
        // while the fragment is active.
        mViewDataBinding.lifecycleOwner = this
        // Applies the bindings at once so the first frame already shows the view model's values.
        mViewDataBinding.executePendingBindings()
    }
}
