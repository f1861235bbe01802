/*
 * Rejects an insertion of two or more characters when any of them falls outside a whitelist of
 * character ranges, by restoring the text seen before the change. installEmojiWatcher runs from
 * the constructor. beforeTextChanged snapshots the text and cursor, and onTextChanged checks only
 * pure insertions taken at that cursor. Restoring calls setText, which fires the watcher again.
 * ignoreChange is therefore set first, so that pass skips the checks and clears the flag.
 */
package app.input;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 过滤emoji表情符号
 */

public class EmojiFilterEditText extends AppCompatEditText {
    public String lastText;
    public int lastSelection;
    public Context context;
    public boolean ignoreChange;

    public EmojiFilterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        installEmojiWatcher();
    }

    /**
     * Returns true at the first character that fails isValidChar; an empty string returns false.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isValidChar(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests a single UTF-16 unit; surrogate halves 0xD800–0xDFFF fall in no accepted range, so any
     * character stored as a surrogate pair, as many emoji are, is rejected.
     */
    public static boolean isValidChar(char c) {
        return (c == 0) ||
                (c == 0x9) ||
                (c == 0xA) ||
                (c == 0xD) ||
                ((c >= 0x20) && (c <= 0xD7FF)) ||
                ((c >= 0xE000) && (c <= 0xFFFD)) ||
                ((c >= 0x10000) && (c <= 0x10FFFF));
    }

    public final void installEmojiWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!ignoreChange) {
                    lastSelection = getSelectionEnd();
                    lastText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ignoreChange) {
                    if (before != 0) {
                        return;
                    }
                    // A single typed character (count 1) is never checked, so only pastes or
                    // multi-unit inserts are filtered.
                    if (count < 2) {
                        return;
                    }
                    // The inserted span is read from lastSelection, the cursor position captured
                    // in beforeTextChanged.
                    if (containsEmoji(s.subSequence(lastSelection, lastSelection + count).toString())) {
                        ignoreChange = true;
                        Toast.makeText(context, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                        // This setText re-enters the watcher; ignoreChange makes that pass skip
                        // the snapshot and checks, then resets itself.
                        setText(lastText);
                        Editable text = getText();
                        if (text instanceof Spannable) {
                            // The cursor is put at the end of the restored text, not back at
                            // lastSelection.
                            Selection.setSelection(text, text.length());
                        }
                    }
                } else {
                    ignoreChange = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
