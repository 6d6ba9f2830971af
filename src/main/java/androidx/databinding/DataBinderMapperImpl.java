package androidx.databinding;

import android.view.View;

import com.zenviro.pitstopcustomerapp.R;

import unnamed.LayNoInternetBinding;
import unnamed.SplashBinding;
import unnamed.WelcomeBinding;

/**
 * What the data binding compiler generates in the app: the mapper that DataBindingUtil loads. It
 * merges the adapters library's mapper and the app's mapper, com.zenviro.pitstopcustomerapp.
 * DataBinderMapperImpl, which joins by name once every binding class that it names is in the build.
 * Until then BuiltBindings maps the layouts whose binding classes are in the build; each line of
 * it goes when the app's mapper comes in.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.zenviro.pitstopcustomerapp.DataBinderMapperImpl");
        addMapper(new BuiltBindings());
    }

    static class BuiltBindings extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.activity_splash) return new SplashBinding(component, view);
            if (layoutId == R.layout.lay_no_internet) return new LayNoInternetBinding(component, view);
            if (layoutId == R.layout.activity_welcome) return new WelcomeBinding(component, view);
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    }
}
