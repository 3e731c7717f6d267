// Stand-in for the justified-text widget library's JustifiedEditText (not served here): an EditText
// whose text the platform justifies between words.
package com.uncopt.android.widget.text.justify;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.util.AttributeSet;
import android.widget.EditText;

public class JustifiedEditText extends EditText {

    public JustifiedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
    }
}
