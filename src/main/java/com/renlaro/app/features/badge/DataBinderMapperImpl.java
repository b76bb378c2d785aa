// The app's own generated data-binding mapper of this module, which has no data-binding layouts.
package com.renlaro.app.features.badge;

import androidx.databinding.DataBinderMapper;

/** Mapper of a module without data-binding layouts: every lookup misses. */
public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }
}
