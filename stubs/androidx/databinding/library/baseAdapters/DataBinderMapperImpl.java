// Stands in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl, the mapper of the data-binding
// adapters library (data binding is not served from Maven Central). That library has no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/** Mapper of a module without layouts: every lookup misses. */
public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }
}
