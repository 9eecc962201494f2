package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name; it hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welrovik.instagrids.DataBinderMapperImpl());
  }
}
