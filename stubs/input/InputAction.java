// Stand-in for the Compose text input requests (TextInputServiceAndroid's TextInputCommand) under a renamed name.
package input;

/**
 * What a text field asks of the keyboard.
 */
public enum InputAction {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
