// Stand-in for Android-PickerView's OnOptionsSelectListener (only options1 is used; the others are 0).
package unnamed;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
