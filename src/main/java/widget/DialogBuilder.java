package widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Builds the app's dialogs; its setters return DialogBuilder so that withTitle and withStyle can
 * follow them.
 */
public class DialogBuilder extends MaterialAlertDialogBuilder {

    /**
     * themeResId 0 takes the theme's alert dialog style.
     */
    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogBuilder withTitle(CharSequence title) {
        setTitle(title);
        return this;
    }

    /**
     * The app's dialog style: modal, so that only its buttons close it.
     */
    public DialogBuilder withStyle() {
        setCancelable(false);
        return this;
    }

    @Override
    public DialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }
}
