package androidx.databinding;

// The app-level mapper (build-made): the app's mapper and, through it, the libraries' mappers.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.dg.vivhapp.DataBinderMapperImpl());
    }
}
