// Stand-in for XPopup's ConfirmPopupView: title, content and the buttons 取消 / 确定, built in code.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class ConfirmPopupView extends BasePopupView {

    public final TextView titleView, contentView, cancelButton, confirmButton;

    /** A button calls its listener (if any), then dismisses; an empty title is hidden. */
    ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                     ConfirmListener confirmListener, CancelListener cancelListener) {
        super(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, 0);
        titleView = text(box, title, 18);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // An empty content stays visible here, whereas XPopup hides its content view when the
        // content is empty.
        contentView = text(box, content, 15);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        box.addView(buttons);
        cancelButton = text(buttons, "取消", 15);
        confirmButton = text(buttons, "确定", 15);
        cancelButton.setPadding(pad, pad, pad, pad);
        confirmButton.setPadding(pad, pad, pad, pad);
        addView(box);
        cancelButton.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        confirmButton.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }

    private static TextView text(LinearLayout parent, CharSequence text, int sp) {
        TextView t = new TextView(parent.getContext());
        t.setText(text);
        t.setTextSize(sp);
        t.setTextColor(Color.DKGRAY);
        parent.addView(t);
        return t;
    }
}
