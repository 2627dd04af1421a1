// Stand-in for XPopup's OnConfirmListener.
package unnamed;

public interface ConfirmListener {
    void onConfirm();
}
