package androidx.databinding;

/**
 * The app's mapper chain, which the data-binding compiler generates per app and DataBindingUtil
 * creates. Each module mapper brings the mappers its collectDependencies lists. The picture mapper
 * is named by its package: MergedDataBinderMapper loads it on the first layout the others do not know.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dn.sharingan.DataBinderMapperImpl());
    addMapper(new com.calrinex.initialization.DataBinderMapperImpl());
    addMapper(new com.dn.pay.ali.DataBinderMapperImpl());
    addMapper(new com.dn.common.DataBinderMapperImpl());
    addMapper(new com.component.sceneslib.DataBinderMapperImpl());
    addMapper("com.dn.picture");
  }
}
