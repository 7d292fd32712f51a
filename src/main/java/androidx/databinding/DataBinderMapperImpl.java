package androidx.databinding;

/** The app's entry mapper, which DataBindingUtil loads: it joins the app module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jz.jzdj.DataBinderMapperImpl());
  }
}
