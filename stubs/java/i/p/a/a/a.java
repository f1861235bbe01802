// Stand-in for an unknown third-party alert-dialog helper (given name i.p.a.a.a; the library cannot be told), written from its one caller.
package i.p.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Two-button alert: b() starts it, g/d set title and message, f/e set the confirm and cancel
 * buttons, h() shows it. A button click dismisses the dialog and hands the button to its listener.
 */
public class a {

    private final AlertDialog.Builder builder;

    public a(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public a b() {
        builder.setCancelable(false);
        return this;
    }

    public a g(String title) {
        builder.setTitle(title);
        return this;
    }

    public a d(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public a f(String text, final View.OnClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        });
        return this;
    }

    public a e(String text, final View.OnClickListener listener) {
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        });
        return this;
    }

    public void h() {
        builder.create().show();
    }
}
