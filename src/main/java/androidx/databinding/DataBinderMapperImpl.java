package androidx.databinding;

/**
 * The app-level mapper (normally made by the build): joins the app module's mapper and, through
 * its collectDependencies(), the libraries' mappers. DataBindingUtil asks this one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.dg.vivhapp.DataBinderMapperImpl());
    }
}
