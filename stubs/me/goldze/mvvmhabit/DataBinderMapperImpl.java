// Stand-in for MVVMHabit's data binding mapper: no layouts; depends on the adapters' mapper.
package me.goldze.mvvmhabit;

import androidx.databinding.DataBinderMapper;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
