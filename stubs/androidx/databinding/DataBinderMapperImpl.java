// Stands in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for the
// app module (data binding is not served from Maven Central). It hands on to the app's own mapper.
package androidx.databinding;

import android.view.View;

/** The app-level mapper: the app module's mapper, with the mappers it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // named, not referenced: the app's mapper comes into the build only once all of its bindings do
        addMapper("com.renlaro.app.DataBinderMapperImpl");
        // the outlets module's mapper, which the app's mapper names as a dependency
        addMapper("com.renlaro.app.features.outlets.DataBinderMapperImpl");
        addMapper("com.renlaro.app.features.chatbot.DataBinderMapperImpl");
    }

    /**
     * Until the app's mapper is in the build, a layout that no mapper knows is bound the way the data-binding
     * compiler names its class: layout activity_login → com.renlaro.app.databinding.ActivityLoginBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        ViewDataBinding binding = super.getDataBinder(view, layoutId);
        if (binding != null || layoutId == 0) {
            return binding;
        }
        StringBuilder simpleName = new StringBuilder();
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) simpleName.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        // the app module's bindings, then the checklist module's (its own mapper is not in the build)
        for (String pkg : new String[]{"com.renlaro.app.databinding.", "com.renlaro.app.features.checklist.databinding."}) {
            String name = pkg + simpleName + "BindingImpl";
            try {
                return (ViewDataBinding) Class.forName(name)
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(null, view);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // not in this package
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("binding " + name + " failed", e.getCause() != null ? e.getCause() : e);
            }
        }
        return null;
    }
}
