// Stand-in for XPopup's OnCancelListener.
package unnamed;

public interface CancelListener {
    void onCancel();
}
