// Stand-in for the data binding adapters library's mapper: no layouts, BR id 0 is "_all".
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
