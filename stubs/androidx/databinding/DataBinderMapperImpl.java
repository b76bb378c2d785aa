// Stands in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for the
// app module (data binding is not served from Maven Central). It hands on to the app's own mapper.
package androidx.databinding;

/** The app-level mapper: the app module's mapper, with the mappers it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // named, not referenced: the app's mapper comes into the build only once all of its bindings do
        addMapper("com.renlaro.app.DataBinderMapperImpl");
    }
}
