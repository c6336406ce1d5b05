package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper, which also brings in the mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.aldavia.cloud.meeting.DataBinderMapperImpl());
  }
}
