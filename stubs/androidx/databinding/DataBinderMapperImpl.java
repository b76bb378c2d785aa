// Stands in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for the
// app module (data binding is not served from Maven Central). It hands on to the app's own mapper, which names the
// mappers of the modules it depends on.
package androidx.databinding;

/** The app-level mapper: the app module's mapper, with the mappers it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renlaro.app.DataBinderMapperImpl());
    }
}
