package androidx.databinding;

/**
 * The app's mapper chain, which the data-binding compiler generates per app and DataBindingUtil
 * creates. Each module mapper brings the mappers its collectDependencies lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dn.picture.DataBinderMapperImpl());
    addMapper(new com.dn.sharingan.DataBinderMapperImpl());
    addMapper(new com.calrinex.initialization.DataBinderMapperImpl());
  }
}
