package androidx.databinding;

/**
 * The mapper DataBindingUtil uses (made by the data-binding build step): the app's own mapper,
 * which brings in the common module's and the library mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new c.plus.plan.cleansimple.DataBinderMapperImpl());
    }
}
