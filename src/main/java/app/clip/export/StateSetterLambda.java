/*
 * Stores its single argument, or a value built from it, into one mutable state, with the variant
 * choosing the conversion. The conversions are pass-through of a camera DTO or text, digit
 * filtering with or without a six-character cap, building a preview view from a context, or
 * copying a configuration. Each branch casts the argument to the type it expects, so a mismatched
 * argument throws ClassCastException. Every branch returns Unit except the preview one, which
 * returns the view it created.
 */
package app.clip.export;

import android.content.Context;
import android.content.res.Configuration;

import com.lanmevia.camera.viewer.CameraDto;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import preview.CameraPreviewView;
import preview.PreviewMode;

import kotlin.Unit;

import state.MutableValueState;

import kotlin.text.StringsKt;

public final class StateSetterLambda extends Lambda implements Function1 {
    public final int variant;
    public final MutableValueState state;

    public StateSetterLambda(MutableValueState state, int variant) {
        super(1);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    CameraDto dto = (CameraDto) value;
                    state.setValue(dto);
                    return unit;
                }
            case 1:
                {
                    String text = (String) value;
                    state.setValue(text);
                    return unit;
                }
            case 2:
                {
                    // Keeps only the digits.
                    String text = (String) value;
                    StringBuilder builder = new StringBuilder();
                    int length = text.length();
                    // Character.isDigit also accepts non-ASCII decimal digits, not only 0 to 9.
                    for (int i = 0; i < length; i++) {
                        char charAt = text.charAt(i);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    // For example, "12-34 a5" becomes "12345", and empty or digit-free input
                    // stores an empty string.
                    String digits = builder.toString();
                    state.setValue(digits);
                    return unit;
                }
            case 3:
                {
                    // Keeps at most the first six digits.
                    String text = (String) value;
                    StringBuilder builder = new StringBuilder();
                    int length = text.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = text.charAt(i);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String digits = builder.toString();
                    // take returns the whole string when it is shorter than six characters, so
                    // "1234" stays "1234" while "12345678" becomes "123456".
                    state.setValue(StringsKt.take(digits, 6));
                    return unit;
                }
            case 4:
                {
                    Context context = (Context) value;
                    CameraPreviewView previewView = new CameraPreviewView(context);
                    previewView.setImplementationMode(PreviewMode.COMPATIBLE);
                    state.setValue(previewView);
                    // The view is returned as well as stored, so the caller gets the created view
                    // directly.
                    return previewView;
                }
            case 5:
                {
                    String text = (String) value;
                    state.setValue(text);
                    return unit;
                }
            default:
                {
                    Configuration configuration = (Configuration) value;
                    // A copy is stored so that later changes to the passed-in configuration object
                    // do not alter the stored value.
                    Configuration copy = new Configuration(configuration);
                    state.setValue(copy);
                    return unit;
                }
        }
    }
}
