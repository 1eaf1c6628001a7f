// Stand-in for the command action of androidx.compose.foundation.text.TextFieldKeyInput.process under its renamed name.
package h0;

/**
 * Runs key command a on a prepared selection. The stand-in text field is an EditText that edits
 * itself, so no command changes the prepared selection here; c reports the command as not consumed.
 */
public final class E0_2 implements s4.c_2 {
    public final int a;
    public final q0.f0_2 b;
    public final kotlin.jvm.internal.Ref.BooleanRef c;

    public E0_2(int command, q0.f0_2 keyInput, kotlin.jvm.internal.Ref.BooleanRef consumed) {
        this.a = command;
        this.b = keyInput;
        this.c = consumed;
    }

    @Override
    public Object c(Object preparedSelection) {
        c.element = false;
        return f4.y.a;
    }
}
