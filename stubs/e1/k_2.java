// Stand-in for androidx.compose.ui.node.LayoutNode under its renamed name: a node that becomes a plain Android view.
package e1;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A layout node. The composer links nodes into a tree on every pass; realize turns the tree into
 * views: a box a FrameLayout, a column or row a LinearLayout, text a TextView, a button (with the
 * text of the nodes inside it as its label) a Button, a text field an EditText, a switch a
 * Switch, a dialog or sheet a Dialog holding its children. Views are kept between passes while
 * their node keeps its kind.
 */
public class k_2 {
    /** LayoutNode.Companion */
    public static final Object M = new Object();

    public static final int BOX = 0;
    public static final int COLUMN = 1;
    public static final int ROW = 2;
    public static final int TEXT = 3;
    public static final int BUTTON = 4;
    public static final int EDIT = 5;
    public static final int SWITCH = 6;
    public static final int DIALOG = 7;
    public static final int PROGRESS = 8;
    public static final int ICON = 9;
    public static final int VIEW = 10;

    /** What view this node becomes. */
    public int kind = BOX;
    /** The children linked on the current pass. */
    public final ArrayList<k_2> children = new ArrayList<>();
    /** The modifier the materializer gave it (testTag, clickable). */
    public K0.o_2 modifier;
    /** Text of a TEXT or EDIT node; label of an EDIT node's hint, a description for ICON. */
    public CharSequence text;
    public CharSequence hint;
    /** onClick of a BUTTON, onDismissRequest of a DIALOG. */
    public Function0 onClick;
    /** onValueChange of an EDIT node, onCheckedChange of a SWITCH. */
    public Function1 onValueChange;
    public boolean checked;
    public boolean enabled = true;
    /** A fixed view (AndroidView interop) and its update block. */
    public Function1 factory;
    public Function1 update;

    private View view;
    private Dialog dialog;
    private LinearLayout dialogContent;
    private boolean settingText;

    public k_2() {
    }

    /** Clears the properties a composable sets again on every pass. */
    public final void reset() {
        modifier = null;
        text = null;
        hint = null;
        onClick = null;
        onValueChange = null;
        checked = false;
        enabled = true;
        factory = null;
        update = null;
    }

    /** The node left the composition: a dialog closes. */
    public void removed() {
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            dialogContent = null;
            d.setOnCancelListener(null);
            d.dismiss();
        }
    }

    /** The text of the TEXT (and else ICON) nodes under this one, joined by spaces. */
    public final String label() {
        StringBuilder texts = new StringBuilder();
        collect(this, texts, TEXT);
        if (texts.length() == 0) {
            collect(this, texts, ICON);
        }
        return texts.toString();
    }

    private static void collect(k_2 node, StringBuilder out, int wanted) {
        for (k_2 child : node.children) {
            if (child.kind == wanted && child.text != null) {
                if (out.length() > 0) {
                    out.append(' ');
                }
                out.append(child.text);
            }
            if (child.kind != DIALOG) {
                collect(child, out, wanted);
            }
        }
    }

    /**
     * The view for this node, made or updated; null for a dialog, which shows in its own
     * window (its node is added to dialogs).
     */
    public final View realize(Context context, Set<k_2> dialogs) {
        if (kind == DIALOG) {
            realizeDialog(context, dialogs);
            return null;
        }
        View v = view;
        // Compose's LayoutNode has no view of its own; here the view is rebuilt, losing its state,
        // whenever its class or orientation no longer fits the kind.
        if (v == null || !fits(v)) {
            v = create(context);
            view = v;
        }
        v.setTag(null);
        v.setEnabled(enabled);
        switch (kind) {
            case TEXT:
                ((TextView) v).setText(text);
                break;
            case BUTTON:
                ((Button) v).setText(label());
                v.setSelected(checked);
                v.setOnClickListener(onClick == null ? null : x -> onClick.invoke());
                break;
            case EDIT: {
                EditText edit = (EditText) v;
                String wantedText = text == null ? "" : text.toString();
                if (!wantedText.equals(edit.getText().toString())) {
                    settingText = true;
                    try {
                        edit.setText(wantedText);
                        edit.setSelection(wantedText.length());
                    } finally {
                        settingText = false;
                    }
                }
                edit.setHint(hint != null ? hint : label());
                break;
            }
            case SWITCH: {
                Switch sw = (Switch) v;
                sw.setOnCheckedChangeListener(null);
                sw.setChecked(checked);
                sw.setText(label());
                sw.setOnCheckedChangeListener(onValueChange == null ? null
                        : (CompoundButton b, boolean isChecked) -> onValueChange.invoke(isChecked));
                break;
            }
            case ICON:
                v.setContentDescription(text);
                break;
            case VIEW:
                if (update != null) {
                    update.invoke(v);
                }
                break;
            default:
                if (v instanceof ViewGroup && !(v instanceof TextView)) {
                    v.setOnClickListener(null);
                    v.setClickable(false);
                }
                break;
        }
        if (modifier != null) {
            modifier.applyTo(v);
        }
        if (kind == BOX || kind == COLUMN || kind == ROW) {
            sync((ViewGroup) v, context, dialogs);
        } else if (kind != BUTTON && kind != SWITCH) {
            // Children of a leaf view still count (a dialog inside a text field's decoration).
            for (k_2 child : children) {
                if (child.kind == DIALOG) {
                    child.realize(context, dialogs);
                }
            }
        }
        return v;
    }

    /** Puts the views of this node's children into group, in order, keeping views that fit. */
    public final void sync(ViewGroup group, Context context, Set<k_2> dialogs) {
        ArrayList<View> wanted = new ArrayList<>();
        for (k_2 child : children) {
            View childView = child.realize(context, dialogs);
            if (childView != null) {
                wanted.add(childView);
            }
        }
        for (int i = 0; i < wanted.size(); i++) {
            View childView = wanted.get(i);
            if (i < group.getChildCount() && group.getChildAt(i) == childView) {
                continue;
            }
            ViewGroup parent = (ViewGroup) childView.getParent();
            if (parent != null) {
                parent.removeView(childView);
            }
            group.addView(childView, i);
        }
        while (group.getChildCount() > wanted.size()) {
            group.removeViewAt(wanted.size());
        }
    }

    private void realizeDialog(Context context, Set<k_2> dialogs) {
        dialogs.add(this);
        if (dialog == null) {
            dialog = new Dialog(context);
            dialogContent = new LinearLayout(context);
            dialogContent.setOrientation(LinearLayout.VERTICAL);
            dialog.setContentView(dialogContent);
            dialog.setOnCancelListener(d -> {
                if (onClick != null) {
                    onClick.invoke();
                }
            });
            dialog.show();
        }
        if (modifier != null) {
            modifier.applyTo(dialogContent);
        }
        sync(dialogContent, context, dialogs);
    }

    /** The dialog this node shows, if it is a dialog node that is showing. */
    public final Dialog dialog() {
        return dialog;
    }

    private boolean fits(View v) {
        switch (kind) {
            case COLUMN:
                return v.getClass() == LinearLayout.class && ((LinearLayout) v).getOrientation() == LinearLayout.VERTICAL;
            case ROW:
                return v.getClass() == LinearLayout.class && ((LinearLayout) v).getOrientation() == LinearLayout.HORIZONTAL;
            case TEXT:
                return v.getClass() == TextView.class;
            case BUTTON:
                return v.getClass() == Button.class;
            case EDIT:
                return v.getClass() == EditText.class;
            case SWITCH:
                return v.getClass() == Switch.class;
            case PROGRESS:
                return v.getClass() == ProgressBar.class;
            case ICON:
                return v.getClass() == ImageView.class;
            case VIEW:
                return true;
            default:
                return v.getClass() == FrameLayout.class;
        }
    }

    private View create(Context context) {
        switch (kind) {
            case COLUMN:
            case ROW: {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(kind == COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                return layout;
            }
            case TEXT:
                return new TextView(context);
            case BUTTON:
                return new Button(context);
            case EDIT: {
                EditText edit = new EditText(context);
                edit.setSingleLine(true);
                edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!settingText && onValueChange != null) {
                            onValueChange.invoke(s.toString());
                        }
                    }
                });
                return edit;
            }
            case SWITCH:
                return new Switch(context);
            case PROGRESS:
                return new ProgressBar(context);
            case ICON:
                return new ImageView(context);
            case VIEW:
                return (View) factory.invoke(context);
            default:
                return new FrameLayout(context);
        }
    }
}
