// Stand-in for the mapper of bindingcollectionadapter's viewpager2 module: no layouts; depends on
// the adapters' mapper.
package me.tatarka.bindingcollectionadapter2.viewpager2;

import androidx.databinding.DataBinderMapper;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
