// Stand-in for XPopup's XPopup.Builder: sets the options on a popup (returned unshown; call show()).
package unnamed;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class DialogPopup {

    public static class DialogBuilder {
        private final Context context;
        private boolean dismissOnBackPressed = true, dismissOnTouchOutside = true;
        private PopupAnimation popupAnimation;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public DialogBuilder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public DialogBuilder popupAnimation(PopupAnimation value) {
            popupAnimation = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            popupView.popupAnimation = popupAnimation;
            return popupView;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, ConfirmListener confirmListener) {
            return asConfirm(title, content, confirmListener, null);
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, ConfirmListener confirmListener,
                                       CancelListener cancelListener) {
            return asCustom(new ConfirmPopupView(context, title, content, confirmListener, cancelListener));
        }
    }
}
