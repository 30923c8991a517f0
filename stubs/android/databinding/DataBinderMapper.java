/*
 * Stand-in for android.databinding.DataBinderMapper, the class the data binding compiler generates
 * for an app and that runtime 1.3.1 (com.android.databinding:library) calls but does not ship.
 * DataBindingUtil 1.3.1 makes it with `new DataBinderMapper()`; made so, it hands each call to the
 * app's mapper, com.braleria.android.DataBinderMapperImpl (loaded by name, created on first use),
 * which extends this class as it extends the later runtime's base class. TARGET_MIN_SDK is the
 * app's minSdkVersion, read by ViewDataBinding.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class DataBinderMapper {

    static final int TARGET_MIN_SDK = 16;

    private static final String APP_MAPPER = "com.braleria.android.DataBinderMapperImpl";

    private DataBinderMapper appMapper;

    public DataBinderMapper() {
    }

    /** The app's mapper when this is the runtime's own instance; null in a subclass. */
    private DataBinderMapper appMapper() {
        if (getClass() != DataBinderMapper.class) {
            return null;
        }
        if (appMapper == null) {
            try {
                appMapper = (DataBinderMapper) Class.forName(APP_MAPPER).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + APP_MAPPER, e);
            }
        }
        return appMapper;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        DataBinderMapper mapper = appMapper();
        return mapper == null ? null : mapper.getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        DataBinderMapper mapper = appMapper();
        return mapper == null ? null : mapper.getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        DataBinderMapper mapper = appMapper();
        return mapper == null ? 0 : mapper.getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        DataBinderMapper mapper = appMapper();
        return mapper == null ? null : mapper.convertBrIdToString(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
