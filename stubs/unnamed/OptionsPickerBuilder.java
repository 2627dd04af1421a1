// Stand-in for Android-PickerView's OptionsPickerBuilder.
package unnamed;

import android.content.Context;

/**
 * Unlike the library's builder, this stub has no styling setters.
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener);
    }
}
