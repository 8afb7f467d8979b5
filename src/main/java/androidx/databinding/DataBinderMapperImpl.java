/*
 * Registers the app package's binding mapper with the merged mapper, so layouts generated for that
 * package can be bound.
 */
package androidx.databinding;

/**
 * Generated in a real app: DataBindingUtil's static initialiser does
 * `new androidx.databinding.DataBinderMapperImpl()`, which merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calvovel.DataBinderMapperImpl());
    }
}
