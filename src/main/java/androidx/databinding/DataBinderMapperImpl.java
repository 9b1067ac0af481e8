package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, which the data-binding compiler writes into every app: it
 * hands each layout id to this app's mapper, ir.aldefen.telranix.android.redesign.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ir.aldefen.telranix.android.redesign.DataBinderMapperImpl());
    }
}
