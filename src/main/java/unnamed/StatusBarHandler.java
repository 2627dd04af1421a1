package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

/** A fragment whose bars StatusBarUtils colours; each view getter may return null. */
public interface StatusBarHandler extends StatusBarColorable {
    boolean isNormalPage();

    Toolbar getToolbar();

    TextView getTitleView();

    AppCompatImageView getHeadBg();

    View getStatusbarView();
}
