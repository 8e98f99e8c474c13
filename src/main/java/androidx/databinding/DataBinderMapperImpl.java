package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.zentetro.mvvmposts.DataBinderMapperImpl());
  }
}
